/*
 * Callback passing the note text the user submits.
 */
package com.renritix.dajian.listener;

/**
 * 提交备注
 */
public interface SubmitNoteListener {
    void submitNote(String note);
}
