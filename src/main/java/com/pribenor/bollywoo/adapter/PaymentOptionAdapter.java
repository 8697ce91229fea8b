/*
 * Shows payment options as rows whose ring image marks each option with isOpen set. The adapter
 * holds the caller's PaymentOptionDTO list itself, so a change to isOpen shows once that row is
 * bound again.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.models.PaymentOptionDTO;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PaymentOptionDTO> payOptionList = new ArrayList<>();

    public PaymentOptionAdapter(Context context, ArrayList<PaymentOptionDTO> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.payOptionList = data;
    }

    /**
     * Removes the entry from the shared list and animates that row. An out-of-range position
     * throws from the list.
     */
    public void delete(int position) {
        this.payOptionList.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_paymentoption, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The background is set gray on every bind. Only the foreground image switches between
        // ring_select and ring_gray, and both branches set it so a recycled row drops the previous
        // option's state.
        holder._btn.setBackgroundResource(R.drawable.ring_gray);
        if (payOptionList.get(position).isOpen())
            holder._btn.setImageResource(R.drawable.ring_select);
        else
            holder._btn.setImageResource(R.drawable.ring_gray);
        holder._nametxt.setText(payOptionList.get(position).getPayOptName());
    }

    @Override
    public int getItemCount() {
        return payOptionList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView _nametxt;
        ImageView _btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Applies the typeface set up through TypefaceHelper to the row's text views before
            // they are looked up.
            TypefaceHelper.typeface(itemView);
            this._nametxt = itemView.findViewById(R.id._nametxt);
            this._btn = itemView.findViewById(R.id._btn);

        }
    }
}
