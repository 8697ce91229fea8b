/*
 * Shows JSON category objects as fixed-size RecyclerView cards, each card with a name, a
 * product-count label and a category image. Picasso downscales and crops each image to 240 by 320
 * pixels. Card and image sizes come from MyApps.WIDTH and are set once for each holder. delete
 * removes an entry from the shared list and notifies the RecyclerView.
 */
package com.pribenor.bollywoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class MoviesHomeAdapter extends RecyclerView.Adapter<MoviesHomeAdapter.MyViewHolder> {
    /**
     * After construction this is the caller's list object; delete changes it as well.
     */
    private ArrayList<JSONObject> homeArrayList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public MoviesHomeAdapter(Context context, ArrayList<JSONObject> data) {
        this.context=context;
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
    }

    /**
     * The position must be in range or ArrayList.remove throws; the notify call must come after
     * the removal.
     */
    public void delete(int position) { //removes the row
        homeArrayList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_movie_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {

            holder._proname.setText(homeArrayList.get(position).getString("name"));
            // The label is the raw value with " Product" appended for every count. Example: "5" is
            // shown as "5 Product".
            holder._proname_count.setText(homeArrayList.get(position).getString("category_product_count")+" Product");
            // Picasso requires resize or fit before centerCrop; here the image is scaled to cover
            // 240 by 320 and the excess is cropped. The poster shows on failure.
            Picasso.with(context).load("https://www.store.example/media/catalog/category/"+homeArrayList.get(position).getString("image")).centerCrop().resize(240, 320).error(R.drawable.poster).into(holder._proimage);
        }catch (Exception e){
            // A missing key stops the bind here, so the rest of this row keeps the recycled
            // holder's values.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return homeArrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view) LinearLayout view;
        @BindView(R.id._proname) TextView _proname;
        @BindView(R.id._proname_count) TextView _proname_count;
        @BindView(R.id._proimage) ImageView _proimage;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            TypefaceHelper.typeface(itemView);
            // Example: with MyApps.WIDTH at 1080, the card is 360 wide by 648 tall and the image
            // is 270 by 378. These params are set once for each holder and replace the ones from
            // inflation.
            view.setLayoutParams(new FrameLayout.LayoutParams(MyApps.WIDTH/3, MyApps.WIDTH*60/100));
            _proimage.setLayoutParams(new LinearLayout.LayoutParams(MyApps.WIDTH*25/100, MyApps.WIDTH*35/100));

        }

    }

}
