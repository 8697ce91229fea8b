/*
 * Fills a RecyclerView with product rows built from a list of JSONObjects, showing each product's
 * name, a rupee price and a gallery image loaded through Picasso. The list given to the
 * constructor is held by reference, so delete and add change the caller's list and then notify the
 * RecyclerView of the single changed position. onCreateViewHolder inflates row_product whatever
 * the view type, and each holder sizes its row from MyApps.WIDTH. A JSON error during binding is
 * printed, and the rest of that row is left unset.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public class ProductAccessoriesAdapter extends RecyclerView.Adapter<ProductAccessoriesAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();

    public ProductAccessoriesAdapter(Context c, ArrayList<JSONObject> data) {
        context = c;
        inflater = LayoutInflater.from(c);
        // Stores the caller's list itself rather than a copy, so changes made elsewhere reach the
        // screen only after a notify call.
        homeArrayList = data;
    }

    /**
     * position must lie in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    public void delete(int position) {
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range over 0..size; items at and after it shift down by one, which
     * notifyItemInserted reports.
     */
    public void add(JSONObject item, int position) {
        homeArrayList.add(position, item);
        notifyItemInserted(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(inflater.inflate(R.layout.row_product, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Return 1 for virtual items
        try {
            // A missing type_id throws a JSONException, which is caught below and gives type 0.
            // Otherwise positions 0, 3, 6 and so on get 0 and the rest get 2; for position 4, 4 %
            // 3 is 1, so the type is 2.
            if (homeArrayList.get(position).getString("type_id").equals("virtual")) return 1;

            if (position % 3 == 0) return 0;

            if (position % 3 == 1) return 2;

            if (position % 3 == 2) return 2;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

            // Marks the holder as not reusable, so the RecyclerView does not hand this row's views
            // to another position.
            holder.setIsRecyclable(false);

            holder.product_descTv.setText(homeArrayList.get(position).getString("name"));
            holder.product_descTv2.setText("");

            holder.product_smalladIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // Bundles show cost instead of price. Other types show nothing when price is 0;
            // otherwise they show price, replaced by special_price when that key exists and is not
            // JSON null. Example: price 500 with special_price 399 gives "₹ 399.00".
            if (homeArrayList.get(position).getString("type_id").equals("bundle")) {
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("cost")));
            } else if (homeArrayList.get(position).getDouble("price") == 0) {
                holder.product_priceTv.setText("");
            } else {
                holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("price")));

                if (homeArrayList.get(position).has("special_price") && !homeArrayList.get(position).isNull("special_price")) {
                    holder.product_priceTv.setText(String.format("₹ %.2f", homeArrayList.get(position).getDouble("special_price")));
                }
            }


            // Asks Utill.GetImage with argument 3 first and falls back to argument 0 when that
            // returns an empty string; a missing media_gallery array throws and skips the image
            // load.
            String thumb_url = Utill.GetImage(homeArrayList.get(position).getJSONArray("media_gallery"), 3);

            if (thumb_url.length() <= 0) {
                thumb_url = Utill.GetImage(homeArrayList.get(position).getJSONArray("media_gallery"), 0);
            }

            // The poster drawable shows while the image loads and stays in place if the load
            // fails.
            Picasso.with(context).load(thumb_url).error(R.drawable.poster).placeholder(R.drawable.poster).into(holder.product_smalladIv);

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

        @BindView(R.id.product_smallad_imageView)
        SingleShotImageView product_smalladIv;

        @BindView(R.id.row_view)
        RelativeLayout row_view;

        @BindView(R.id.product_price_textView)
        TextView product_priceTv;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);


            // Integer arithmetic: with WIDTH 1080 the row is 75600 / 100 = 756 pixels tall and as
            // wide as its parent. row_view is non-null only after ButterKnife.bind above, so this
            // line must come after it.
            row_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyApps.WIDTH * 70 / 100));


        }
    }
}
