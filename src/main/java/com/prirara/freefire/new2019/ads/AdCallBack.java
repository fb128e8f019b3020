/*
 * Declares a single callback, onClose, for implementers to handle closing.
 */
package com.prirara.freefire.new2019.ads;

public interface AdCallBack {
    void onClose();
}
