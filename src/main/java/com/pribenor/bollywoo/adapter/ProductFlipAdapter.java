/*
 * Shows a list of product JSON objects as flip cards in a RecyclerView, each row with a front face
 * holding an image and a back face holding names and prices. onBindViewHolder copies fields from
 * the list element into the holder's views and loads images through Picasso. The holder is an
 * inner class, so its click handler reads the adapter's list, context and animator sets directly:
 * the first tap flips the card and later taps open the product details screen in HomeActivty. The
 * constructor keeps the caller's list rather than a copy, so delete and add change that list too.
 */
package com.pribenor.bollywoo.adapter;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.MyApps;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.utils.SingleShotImageView;
import com.pribenor.bollywoo.utils.TopAlignedImageView;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class ProductFlipAdapter extends RecyclerView.Adapter<ProductFlipAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Product rows in display order. Each element needs the keys read in onBindViewHolder, or its
     * row is left partly filled.
     */
    private ArrayList<JSONObject> homeArrayList=new ArrayList<>();    
    private AnimatorSet mSetRightOut;
    private AnimatorSet mSetLeftIn;


    public  ProductFlipAdapter(Context context, ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        homeArrayList=data;
        // These two animator sets are loaded once. Each flip starts its own copies of them, so a
        // card's flip goes on while another card flips.
        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_animation);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_animation);    }

    /**
     * Removes the row at position and animates its removal. The position must lie within 0 to
     * size-1, or ArrayList throws.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * Inserts item so it appears at position. The position may equal the current size, which
     * appends.
     */
    public void add(JSONObject item, int position) {
        homeArrayList.add(position, item);
        notifyItemInserted(position);
    }



    @Override
    public ProductFlipAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this same flip layout, whatever its view type.
        View view = inflater.inflate(R.layout.row_product_flip, parent, false);
        return new ProductFlipAdapter.MyViewHolder(view);
    }

    /**
     * Returns 1 when the product's type_id is "virtual" and 0 for any other type. A missing
     * type_id is caught and also gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        boolean virtual = false;
        try {
            if(homeArrayList.get(position).getString("type_id").equals("virtual")){
                virtual=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }         return virtual?1:0;
    }
    @Override
    public void onBindViewHolder(ProductFlipAdapter.MyViewHolder holder, int position) {

        try {
            // The holder is kept out of the recycle pool, so each row keeps its own views and flip
            // state rather than sharing them with another position.
            holder.setIsRecyclable(false);
            // A missing key or bad value throws a JSON exception that jumps to the catch below, so
            // the later steps of this method are skipped for that row.
            holder.product_descTv.setText(homeArrayList.get(position).getString("name"));
            holder.product_descTv2.setText(homeArrayList.get(position).getString("movie_name"));
            holder.product_descTv3.setText(homeArrayList.get(position).getString("name"));
            // The struck-through old price stays hidden unless a special price is found further
            // down.
            holder.tempproduct_priceTv.setVisibility(View.GONE);

            // The small image uses the last media_gallery entry and the front image uses the one
            // before it. With 3 entries that is index 2 and index 1. With one entry both use it.
            Picasso.with(context).load(homeArrayList.get(position).getJSONArray("media_gallery").getJSONObject(homeArrayList.get(position).getJSONArray("media_gallery").length()-1).getString("url")) .error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);
            Picasso.with(context).load(homeArrayList.get(position).getJSONArray("media_gallery").getJSONObject(Math.max(0, homeArrayList.get(position).getJSONArray("media_gallery").length()-2)).getString("url")) .error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.image_front);


            // Bundles show their cost field. Other types show price, or nothing when price is 0.
            if(homeArrayList.get(position).getString("type_id").equals("bundle")) {
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("cost")));
            } else {
                if (homeArrayList.get(position).getDouble("price") == 0) {
                    holder.product_priceTv.setText("");
                } else {
                    holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));
                    holder.tempproduct_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));
                    holder.tempproduct_priceTv.setVisibility(View.GONE);

                    // A special price counts only when the key is present and not JSON null. For
                    // example, price 1200 with special_price 999 shows "₹ 999.00" as the price and
                    // "₹ 1200.00" struck through beside it.
                    if (homeArrayList.get(position).has("special_price") && !homeArrayList.get(position).isNull("special_price")) {
                        holder.tempproduct_priceTv.setVisibility(View.VISIBLE);
                        // The strike flag is ORed in, so any other paint flags already on the view
                        // are kept.
                        holder.tempproduct_priceTv.setPaintFlags(holder.tempproduct_priceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("special_price")));
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }



    /**
     * Inner rather than static class, because its click handler needs the enclosing adapter's
     * list, context and animator sets.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_desc_textView)
        TextView product_descTv;
        @BindView(R.id.product_desc_textView2)
        TextView product_descTv2;
        @BindView(R.id.product_desc_textView3)
        TextView product_descTv3;
        @BindView(R.id.product_price_textView)
        TextView product_priceTv;
        @BindView(R.id.tempproduct_price_textView)
        TextView tempproduct_priceTv;

        @BindView(R.id.product_smallad_imageView)
        SingleShotImageView product_smalladIv;
        @BindView(R.id.row_view)
        FrameLayout row_view;
        @BindView(R.id.card_front)
        View mCardFrontLayout;
        @BindView(R.id.card_back)
        View mCardBackLayout;
        /**
         * False while the front face shows. The first flip sets it to true and nothing here sets
         * it back, so later taps on this holder go to the details screen.
         */
        private boolean mIsBackVisible = false;
        @BindView(R.id.image_front)
        TopAlignedImageView image_front;


        public MyViewHolder(View view) {
            super(view);
            // get the reference of item view's
            ButterKnife.bind(this, view);
            TypefaceHelper.typeface(view);
            // Row height is 90% of MyApps.WIDTH, using integer division. A value of 1080 gives 972
            // pixels.
            row_view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, MyApps.WIDTH * 90 / 100));
            row_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First tap: clones of the shared animators are pointed at this holder's
                    // faces, so the front rotates out while the back rotates in.
                    if (!mIsBackVisible) {
                        AnimatorSet rightOut = mSetRightOut.clone(), leftIn = mSetLeftIn.clone();
                        rightOut.setTarget(mCardFrontLayout);
                        leftIn.setTarget(mCardBackLayout);
                        rightOut.start();
                        leftIn.start();
                        mIsBackVisible = true;
                    } else {
                        try {
                            // Later taps pass the product's entity_id and type_id to the details
                            // screen. The context must be a HomeActivty; a failed cast, a missing
                            // key, or a position of NO_POSITION is caught and printed.
                            Bundle b=new Bundle();
                            b.putString("product_id", homeArrayList.get(getAdapterPosition()).getString("entity_id"));
                            b.putString("type", homeArrayList.get(getAdapterPosition()).getString("type_id"));
                            ((HomeActivty)context).LoadFragment(HomeEnum.ProductDetailsActivity, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The camera distance is set once per holder, before any flip can run.
            changeCameraDistance();        }
        /**
         * A large camera distance on both faces keeps the 3D rotation from looking stretched near
         * the viewer. Scaling by density keeps the effect the same across screens; with density
         * 2.0 the value is 16000.
         */
        private void changeCameraDistance() {
            int distance = 8000;
            float scale = context.getResources().getDisplayMetrics().density * distance;
            mCardFrontLayout.setCameraDistance(scale);
            mCardBackLayout.setCameraDistance(scale);
        }

    }


}
