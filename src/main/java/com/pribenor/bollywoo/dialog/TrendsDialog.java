/*
 * A dialog with two fields. onCreate inflates the layout, binds the views and sets the caller's
 * title. Ok checks the name first, then the OTP, and only when both are non-empty calls the
 * listener and dismisses. Close dismisses without calling the listener.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.DialogUtil;

/**
 * Asks for a name and an OTP under the caller's title. Ok hands both to the caller's listener
 * once neither is empty, then closes.
 */
public class TrendsDialog extends Dialog {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.otp)
    EditText otp;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    Button ok;

    /**
     * The constructor's context, on which Ok opens its warning dialogs.
     */
    private Context context;
    private String TITLE;
    private Listener listener;

    public TrendsDialog(Context c, String title, Listener listener) {
        super(c);
        context = c;
        this.TITLE = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_trends);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(getWindow().getDecorView());
        // The title comes only from the constructor, and nothing changes it later.
        title.setText(TITLE);
    }

    @OnClick(R.id.close)
    public void Close(View v) {
        dismiss();
    }

    @OnClick(R.id.ok)
    public void Ok(View v) {
        // Only the length is checked, so a name of just spaces passes; only the first empty field
        // is reported.
        if (name.getText().length() == 0) {
            DialogUtil.showWhoopsDialog(context, "Please Enter Name.");
        } else if (otp.getText().length() == 0) {
            DialogUtil.showWhoopsDialog(context, "Please Enter OTP.");
        } else {
            // The listener runs before dismiss and receives the texts as typed.
            listener.OnDone(name.getText().toString(), otp.getText().toString());
            dismiss();
        }
    }

    /**
     * Receives the name and the OTP entered.
     */
    public interface Listener {
        void OnDone(String name, String otp);
    }
}
