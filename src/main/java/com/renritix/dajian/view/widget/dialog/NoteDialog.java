/*
 * Collects a free-text note and hands it to a SubmitNoteListener when the submit button is tapped.
 * The listener is registered with addSubmitListener, and the dialog closes only after a non-empty
 * note has been passed on.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.SubmitNoteListener;
import com.renritix.dajian.utils.TextUtil;

import es.dmoral.toasty.Toasty;

public class NoteDialog  extends Dialog implements View.OnClickListener {


    private EditText editText_note;
    private SubmitNoteListener submitNoteListener;

    private Context context;


    public NoteDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_note);

        editText_note=findViewById(R.id.editText_note);
        Button button_submitNote=findViewById(R.id.button_submitNote);

        button_submitNote.setOnClickListener(this);

    }

    public void addSubmitListener(SubmitNoteListener submitNoteListener){
        this.submitNoteListener=submitNoteListener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Without a listener the tap does nothing at all, not even the empty-input toast. With
            // one, an empty note shows an error toast and keeps the dialog open for typing, while
            // any other text is delivered and the dialog dismissed.
            case R.id.button_submitNote:
                String note=editText_note.getText().toString();
                if(submitNoteListener!=null){
                    if(!TextUtil.isEmptyString(note)){
                        submitNoteListener.submitNote(note);
                        this.dismiss();
                    }else{
                        Toasty.error(context,context.getString(R.string.inputNote)).show();
                    }
                }
                break;
        }
    }
}
