/*
 * Binds a list of product JSONObjects to RecyclerView rows showing the name, the movie name, a
 * price with an optional struck-through original, an image and an optional match label.
 * getItemViewType gives 1 for virtual products and 0 otherwise, and onCreateViewHolder maps that
 * type to a row layout; all layouts share one holder class. The constructor keeps the caller's
 * list by reference, and delete and add edit that list and then notify the RecyclerView of the one
 * affected position. A JSON error while binding is printed and leaves the rest of that row unset.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;
import com.pribenor.bollywoo.utils.SingleShotImageView;
import com.pribenor.bollywoo.utils.Utill;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public ProductAdapter(Context c, ArrayList<JSONObject> data) {
        context = c;
        inflater = LayoutInflater.from(c);
        // Holds the caller's list itself, not a copy.
        homeArrayList = data;
    }

    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    public void add(JSONObject item, int position) {
        homeArrayList.add(position, item);
        notifyItemInserted(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 uses row_product, type 1 uses row_product2, and any other value uses
        // row_product3.
        if (viewType == 0)  return new MyViewHolder(inflater.inflate(R.layout.row_product, parent, false));
        else if (viewType == 1)  return new MyViewHolder(inflater.inflate(R.layout.row_product2, parent, false));
        else return new MyViewHolder(inflater.inflate(R.layout.row_product3, parent, false));

    }

    @Override
    public int getItemViewType(int position) {
        // Return 1 for virtual items
        try {
            // A missing type_id or an out-of-range position is caught below and gives 0.
            if (homeArrayList.get(position).getString("type_id").equals("virtual")) return 1;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

            // Marks the holder as not reusable, so its views are not handed to another position.
            holder.setIsRecyclable(false);

            holder.product_descTv.setText(homeArrayList.get(position).getString("name"));
            // Android's org.json getString turns a JSON null into the text "null", which is why
            // that string is compared here. A missing key throws and ends binding for this row.
            if (homeArrayList.get(position).getString("movie_name") != null && !homeArrayList.get(position).getString("movie_name").equals("null"))
                holder.product_descTv2.setText(homeArrayList.get(position).getString("movie_name"));
            else
                holder.product_descTv2.setText("");

            // Hides the strike-through view first, so it shows only for items whose special_price
            // is present and not null.
            holder.product_priceTv2.setVisibility(View.GONE);
            holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));

            // Example: price 500 and special_price 399 show "₹ 399.00" in priceTv and "500.00"
            // struck through in priceTv2.
            if (homeArrayList.get(position).has("special_price") && !homeArrayList.get(position).isNull("special_price")) {
                holder.product_priceTv2.setText(String.format("%.2f", homeArrayList.get(position).getDouble("price")));
                holder.product_priceTv2.setVisibility(View.VISIBLE);
                // OR-ing the flag adds strike-through while keeping the view's other paint flags.
                holder.product_priceTv2.setPaintFlags(holder.product_priceTv2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("special_price")));
            }

            // This runs after the special-price step, so a bundle shows its plain price in
            // priceTv, and a non-bundle with price 0 shows nothing there, whatever special_price
            // holds. priceTv2 keeps whatever the step above set.
            if (homeArrayList.get(position).getString("type_id").equals("bundle")) {
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));
            } else if (homeArrayList.get(position).getDouble("price") == 0) {
                holder.product_priceTv.setText("");
            }


            // Configurable and bundle items use this thumb when it is non-empty, simple items
            // replace it, and all other types load it as it is.
            String thumb_url = Utill.GetImageThumb(homeArrayList.get(position).getJSONArray("media_gallery"));

            if (homeArrayList.get(position).getString("type_id").equals("configurable") || (homeArrayList.get(position).getString("type_id").equals("bundle"))) {

                if (thumb_url.length() > 0) {

                    Picasso.with(context).load(thumb_url).error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);

                } else {

                    // When no thumb exists, the image gets 20 pixels of padding on each side, and
                    // the URL chosen with argument 11 is loaded instead.
                    holder.product_smalladIv.setPadding(20, 20, 20, 20);

                    thumb_url = Utill.GetImage(homeArrayList.get(position).getJSONArray("media_gallery"), 11);
                    Picasso.with(context).load(thumb_url).error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);
                }
            } else if (homeArrayList.get(position).getString("type_id").equals("simple")) {

                // Simple products try argument 3 and fall back to argument 1 when that returns an
                // empty string.
                thumb_url = Utill.GetImage(homeArrayList.get(position).getJSONArray("media_gallery"), 3);

                if (thumb_url.length() == 0)
                    thumb_url = Utill.GetImage(homeArrayList.get(position).getJSONArray("media_gallery"), 1);

                Picasso.with(context).load(thumb_url).error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);
            } else {
                Picasso.with(context).load(thumb_url).error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);
            }


            // The label is shown only when matchText is non-empty. A missing matchText key throws
            // into the catch after the image load has already started.
            if (homeArrayList.get(position).getString("matchText").length() > 0) {
                holder.matchText.setText(homeArrayList.get(position).getString("matchText"));
                holder.matchText.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.product_desc_textView)
        TextView product_descTv;

        @BindView(R.id.product_desc_textView2)
        TextView product_descTv2;

        @BindView(R.id.product_price_textView)
        TextView product_priceTv;

        @BindView(R.id.product_price2_textView)
        TextView product_priceTv2;

        @BindView(R.id.row_view)
        RelativeLayout row_view;

        @BindView(R.id.product_smallad_imageView)
        SingleShotImageView product_smalladIv;

        @BindView(R.id.matchText)
        TextView matchText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);

            // Integer arithmetic: WIDTH 1080 gives 43200 / 100 = 432 pixels of width, and the
            // height follows the content. row_view is set only by ButterKnife.bind above, so this
            // line must come after it.
            row_view.setLayoutParams(new ViewGroup.LayoutParams(MyApps.WIDTH * 40 / 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
