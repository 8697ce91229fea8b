/*
 * Lists bank or card payment options as rows, each showing the card name and an image that Picasso
 * loads over the network. Each bind sets the row's button ring to gray, and the adapter works on
 * the caller's CardNameDTO list directly.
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

import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.models.CardNameDTO;

import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("ResourceAsColor")
public class PaymentItemOptionAdapter extends RecyclerView.Adapter<PaymentItemOptionAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list itself, so delete also removes the
     * entry from the caller's list.
     */
    private ArrayList<CardNameDTO> payOptionList = new ArrayList<>();

    public PaymentItemOptionAdapter(Context context, ArrayList<CardNameDTO> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.payOptionList = data;
    }

    /**
     * Removes the entry and animates that row. A position outside 0..size-1 throws from the list.
     */
    public void delete(int position) {
        this.payOptionList.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_paymentoption2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // No selected state is kept here, so every bound row shows the gray ring.
        holder._btn.setBackgroundResource(R.drawable.ring_gray);
        // The image file name comes from the card name, e.g. "State Bank" becomes
        // "state_bank.jpg". A null name throws here. Lowercasing ignores the device locale.
        Picasso.with(context).load("https://www.shop.example/apis_v04/ccavenu/BankImages/" + payOptionList.get(position).getCardName().replace(' ', '_').toLowerCase(Locale.ROOT) + ".jpg").into(holder.item);
        holder._nametxt.setText(payOptionList.get(position).getCardName());

    }

    @Override
    public int getItemCount() {
        return payOptionList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView _nametxt;
        ImageView item, _btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up its views once with findViewById, so onBindViewHolder only sets
            // their content.
            this._nametxt = itemView.findViewById(R.id._nametxt);
            this.item = itemView.findViewById(R.id.item);
            this._btn = itemView.findViewById(R.id._btn);
        }
    }
}
