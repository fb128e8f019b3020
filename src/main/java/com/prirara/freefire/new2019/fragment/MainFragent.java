/*
 * Builds the main screen, which has a six-segment prize wheel, a policy link button and a play
 * button. The wheel segments in data and the description texts in data1 are filled in the same
 * order, so one index reported by the wheel selects both a label and its text. Pressing play picks
 * a random index and asks the wheel to spin to it. When the wheel reports the selected index, the
 * label goes to the front of the history list and a dialog shows the label and its text. The
 * history list keeps at most twenty entries, newest first.
 */
package com.prirara.freefire.new2019.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prirara.freefire.new2019.LuckyWheelView;
import com.prirara.freefire.new2019.R;
import com.prirara.freefire.new2019.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainFragent extends Fragment {

   /**
    * Spin history with the newest label at index 0, capped at twenty entries by the selection
    * listener.
    */
   public ArrayList<String> list=new ArrayList<String>();
    /**
     * Static, so one list is shared by every instance of this fragment.
     */
    public static ArrayList<String> list1=new ArrayList<String>();
    View rootView;
    /**
     * Wheel segments in display order; positions must match data1, because the selection listener
     * uses one index for both lists.
     */
    List<LuckyItem> data=new ArrayList<>();
    /**
     * Dialog message for each segment, at the same index as its LuckyItem in data: index 0 goes
     * with the first segment, index 1 with the second, and so on.
     */
    List<String> data1=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.content_main,container,false);
        // Opens the policy address with ACTION_VIEW, so the system picks an app that can show it.
        rootView.findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/document"));
                startActivity(intent);
            }
        });

        // Six texts, added in the same order as the six LuckyItems below; moving or dropping one
        // here shifts every later message onto the wrong segment.
        data1.add("Diamonds are used to buy in-game items");
        data1.add("Aged 42\n" +
                "Date of Birth: 25th Dec\n" +
                "Andrew was a police officer. With his strong sense of justice, he spent most of his time chasing criminals.\n" +
                "His singlet was his lucky charm, he had already lost count of the number of fights he survived wearing it.\n" +
                "Searching for the truth behind everything was his call of duty.\n" +
                "SPECIAL SURVIVAL ABILITY\n" +
                "Armor Specialist\n" +
                "Decrease vest durability loss.");
        data1.add("Age: 27\n" +
                "Birthday: December 14th\n" +
                "Kla was an esteemed martial artist, specializing in Muay Thai.\n" +
                "A few years ago, he mysteriously disappeared and no one could find him.\n" +
                "The Kla that reappeared before everyone is not the same one as the " +
                "famous Kla that everyone in the industry was familiar with.\n" +
                "He is now an avenger, and leaves no mercy to anyone.\n" +
                "Be careful of his fists, they will break anything and everything.\n" +
                "SPECIAL SURVIVAL ABILITY\n" +
                "Muay Thai\n" +
                "Increased fist damage.");
        data1.add("Aged 17\n" +
                "Date of birth: November 30th\n" +
                "Maxim loves to livestream while he eats.\n" +
                "With a humongous appetite, he never says no to food.\n" +
                "He has won several speed eating competitions, even if he goes against people who are much bigger than him.\n" +
                "Born with a very cheerful disposition, Maxim is very well-liked by the people around him.\n" +
                "SPECIAL SURVIVAL ABILITY\n" +
                "Gluttony\n" +
                "Reduce time for eating mushrooms and using med kits.");
        data1.add("Aged 19\n" +
                "Date of birth: July 26th\n" +
                "Misha is an extremely talented racer.\n" +
                "Her never-say-die attitude and insane driving skills earned her the " +
                "title of Racequeen from the racing community.\n" +
                "Always the one to tackle challenges head on, she rose rapidly to " +
                "fame as she competed in more tournaments.\n" +
                "To Misha, there are no curve roads, the road forward is always straight.\n" +
                "SPECIAL SURVIVAL ABILITY\n" +
                "Afterburner\n" +
                "Increase driving speed and reduce damage taken while inside vehicles.");
        data1.add("Aged 31\n" +
                "Date of Birth: 23rd Jan\n" +
                "Ford was an ordinary man from the navy.\n" +
                "Even an ordinary man has his own secrets. Ford was no exception.\n" +
                "A man\u2019s name is not important. What\u2019s important is his motives and actions.\n" +
                "Ford was a very resilient man.\n" +
                "The only person who can make his determination waver, was probably her\u2026\n" +
                "SPECIAL SURVIVAL ABILITY\n" +
                "Iron Will\n" +
                "Reduce damage taken outside safe zone.");

        // Declared final so the anonymous click listener below can capture it.
        final LuckyWheelView luckyWheelView = rootView.findViewById(R.id.luckyWheel);
        // Each segment sets only icon, label and color; secondaryText and secondaryTextOrientation
        // keep their Java defaults of null and 0.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.topText = "Diamonds";
        luckyItem1.icon = R.drawable.kc;
        luckyItem1.color = Color.parseColor("#6088c6");
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.topText = "Andrew";
        luckyItem2.icon = R.drawable.char1;
        luckyItem2.color = Color.parseColor("#2db364");
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.topText = "KLA";
        luckyItem3.icon = R.drawable.kla;
        luckyItem3.color = Color.parseColor("#e15858");
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.topText = "Maxim)";
        luckyItem4.icon = R.drawable.maxim;
        luckyItem4.color = Color.parseColor("#fac95f");
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.topText = "Misha";
        luckyItem5.icon = R.drawable.char1;
        luckyItem5.color = Color.parseColor("#6088c6");
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.topText = "Ford";
        luckyItem6.icon = R.drawable.ford;
        luckyItem6.color = Color.parseColor("#2db364");
        data.add(luckyItem6);

        // Called after all six segments are added, so the wheel receives the full list in the
        // order that data1 relies on.
        luckyWheelView.setData(data);
        luckyWheelView.setRound(6);
        rootView.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The landing index is chosen here before the spin starts, uniformly from 0 to
                // data.size() - 1, which is 0 to 5 for six segments.
                int index = getRandomIndex();
                luckyWheelView.startLuckyWheelWithTargetIndex(index);
            }
        });
        // The wheel calls this with the index it stopped on, and that index reads both data and
        // data1.
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                // Inserting at the front keeps the newest label first; with 20 entries, the next
                // add makes the size 21 and the oldest entry, now at index 20, is removed.
                list.add(0,data.get(index).topText);
                if(list.size()==21){
                    list.remove(20);
                }
                // Uses the segment label as the title and the data1 text at the same index as the
                // message; for example, index 2 gives the KLA label with the third text.
                createDialogResult(data.get(index).topText,data1.get(index));
            }
        });
        return rootView;
    }
    /**
     * Makes a new Random on each call; nextInt(n) returns 0 to n - 1 and throws
     * IllegalArgumentException when data is empty.
     */
    private  int getRandomIndex() {
        Random rand=new Random();
        return rand.nextInt(data.size());
    }

    /**
     * nextInt(10) gives 0 to 9, so the result is 15 to 24; for example, a draw of 3 returns 18.
     */
    private int getRandomRound() {
        Random rand=new Random();
        return rand.nextInt(10) + 15;
    }

    /**
     * Most recently created result dialog; each call to createDialogResult replaces it.
     */
    private AlertDialog dialogResult;
    private void createDialogResult(String title, String message) {
        LayoutInflater inflater=LayoutInflater.from(getContext());
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view=inflater.inflate(R.layout.dialog_quay,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        Button btnquay=view.findViewById(R.id.btnquay);
        TextView txtTaskTitle=view.findViewById(R.id.txtTaskTitle);
        txtTaskTitle.setText(title);
        RatingBar ratingBar=view.findViewById(R.id.ratingBar1);
        TextView txtMessage =view.findViewById(R.id.txtMessage);
        txtMessage.setText(message);
        ratingBar.setProgress(10);
        btnquay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // dialogResult is read when the click happens, so this dismisses the dialog
                    // created most recently.
                    dialogResult.dismiss();
            }
        });
        builder.setView(view);
        // dialogResult is assigned before show, so the button cannot be clicked while the field
        // still holds an earlier dialog or null.
        dialogResult= builder.create();
        dialogResult.show();
    }
}
