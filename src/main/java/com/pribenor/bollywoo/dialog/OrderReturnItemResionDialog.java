/*
 * Lets the user choose one of nine return reasons with ring-style radio images, enter a quantity,
 * and hand both back as an Intent to a SelectEvent listener. Each btnN handler marks its imgN as
 * selected, greys the other eight and records N in SELECTITEM, so only the last tap counts. Ok
 * runs Validation, which needs a non-empty quantity and a chosen reason, and only then builds the
 * Intent, calls OnSubmit and dismisses. SetEvent must be called before ok is pressed, since Ok
 * uses the listener without a check.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.DialogUtil;

public class OrderReturnItemResionDialog extends Dialog {

    /**
     * img1 to img9 are the ring indicators for the nine reasons, in the same order as DATA.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img9)
    ImageView img9;
    /**
     * Quantity is passed on as raw text; Validation only checks that it is not empty.
     */
    @BindView(R.id.qty)
    EditText qty;

    /**
     * Reason labels are indexed from zero while SELECTITEM counts from one, so reason N is DATA[N
     * - 1].
     */
    String[] DATA = {
            "I have received a damaged item",
            "I have received a defective item",
            "I am not happy with the quality",
            "I received a different item",
            "I have received an incomplete order",
            "I haven't received the promised freebie",
            "I don't want this item anymore",
            "I want a different size/fit",
            "Any other reason"
    };
    private Context context;
    private SelectEvent selectEvent;
    /**
     * Zero means no reason has been chosen yet. After any tap it holds 1 to 9 and never goes back
     * to zero while this object lives.
     */
    private int SELECTITEM = 0;

    public OrderReturnItemResionDialog(Activity c) {
        super(c);
        context = c;
    }

    /**
     * Stores the listener that Ok reports to; dismissing does not clear it.
     */
    public void SetEvent(SelectEvent selectEvent) {
        this.selectEvent = selectEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_return_resion);
        // There is no setLayout call here, so the window keeps its default dialog size.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @OnClick(R.id.btn1)
    public void Btn1(View view) {
        // Selecting a reason works as a manual radio group: set this ring, reset the other eight,
        // then record the choice. Every other btn handler follows the same pattern with its own
        // number.
        img1.setImageResource(R.drawable.ring_select);

        img2.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 1;
    }

    @OnClick(R.id.btn2)
    public void Btn2(View view) {
        img2.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 2;
    }

    @OnClick(R.id.btn3)
    public void Btn3(View view) {
        img3.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        // Tapping btn1 and then btn3 leaves SELECTITEM at 3, with only img3 selected.
        SELECTITEM = 3;
    }

    @OnClick(R.id.btn4)
    public void Btn4(View view) {
        img4.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 4;
    }

    @OnClick(R.id.btn5)
    public void Btn5(View view) {
        img5.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 5;
    }

    @OnClick(R.id.btn6)
    public void Btn6(View view) {
        img6.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 6;
    }

    @OnClick(R.id.btn7)
    public void Btn7(View view) {
        img7.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 7;
    }

    @OnClick(R.id.btn8)
    public void Btn8(View view) {
        img8.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img9.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 8;
    }

    @OnClick(R.id.btn9)
    public void Btn9(View view) {
        img9.setImageResource(R.drawable.ring_select);

        img1.setImageResource(R.drawable.ring_gray);
        img3.setImageResource(R.drawable.ring_gray);
        img4.setImageResource(R.drawable.ring_gray);
        img2.setImageResource(R.drawable.ring_gray);
        img5.setImageResource(R.drawable.ring_gray);
        img6.setImageResource(R.drawable.ring_gray);
        img7.setImageResource(R.drawable.ring_gray);
        img8.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 9;
    }

    @OnClick(R.id.close)
    public void Close(View view) {
        // Dismisses without calling the listener, so nothing is submitted.
        dismiss();
    }

    @OnClick(R.id.ok)
    public void Ok(View view) {
        // When validation fails, only the warning dialog appears and this dialog stays open.
        if (Validation()) {
            Intent result = new Intent();
            // msg1 carries the quantity text and msg2 the reason number as a string.
            result.putExtra("msg1", qty.getText().toString());
            result.putExtra("msg2", "" + SELECTITEM);
            result.putExtra("txt", DATA[SELECTITEM - 1]);
            selectEvent.OnSubmit(result);
            dismiss();
        }
    }

    /**
     * Checks quantity first, so when both are missing only the quantity warning appears. Each
     * failure shows a warning dialog on the stored context and returns false.
     */
    public boolean Validation() {
        if (qty.getText().length() == 0) {
            DialogUtil.showWhoopsDialog(getActivity(), "Please Enter Quantity.");
            return false;
        }
        if (SELECTITEM == 0) {
            DialogUtil.showWhoopsDialog(getActivity(), "Please Select Return Resion.");
            return false;
        }

        return true;
    }

    /**
     * Returns the constructor's Activity as a Context for DialogUtil.
     */
    private Context getActivity() {
        return context;
    }

    /**
     * Receives the result Intent, on which only extras are set, with no action or component.
     */
    public interface SelectEvent {
        void OnSubmit(Intent msg);
    }
}
