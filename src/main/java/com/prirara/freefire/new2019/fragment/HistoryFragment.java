/*
 * Shows the history screen by inflating its layout; the inflated view is kept in rootView and
 * replaced on each onCreateView call.
 */
package com.prirara.freefire.new2019.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirara.freefire.new2019.R;

public class HistoryFragment extends Fragment {
    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        rootView =  inflater.inflate(R.layout.history_fragment,container,false);
        return rootView;
    }
}
