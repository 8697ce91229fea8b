/*
 * Backs a searchable list of countries or states. The constructor makes the full list and the
 * shown list the same object. Each filter pass builds a new list from the full one, and
 * publishResults swaps it in, so getData and getItemCount follow the rows currently shown. SetFrom
 * changes which key getName reads, and that key is then used for both display and filtering.
 */
package com.pribenor.bollywoo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists countries or states, one name per row: "country_name" when from is "country", else
 * "state_name". The filter keeps the entries whose name contains the text, ignoring case.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> implements Filterable {
    private LayoutInflater inflater;
    /**
     * The caller's full list; filters only read it.
     */
    private ArrayList<JSONObject> homeArrayList;
    /**
     * The rows shown: all entries until a filter has run.
     */
    private ArrayList<JSONObject> filterArrayList;
    private String from;

    public CountryAdapter(Context context, ArrayList<JSONObject> data, String from) {
        inflater = LayoutInflater.from(context);
        homeArrayList = data;
        filterArrayList = data;
        this.from = from;
    }

    /**
     * This does not refresh the rows: notifyDataSetChanged or a new filter pass is needed to show
     * names under the new key.
     */
    public void SetFrom(String from) {
        this.from = from;
    }

    /**
     * The entry at a position of the filtered rows.
     */
    public JSONObject getData(int position) {
        return filterArrayList.get(position);
    }

    private String getName(JSONObject object) {
        // Any from other than "country", including null, reads "state_name"; an entry without that
        // key gives an empty name through optString.
        return object.optString("country".equals(from) ? "country_name" : "state_name");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.simple_text_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.t1.setText(getName(filterArrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return filterArrayList.size();
    }

    /**
     * Filters the full list each time, so clearing the text shows every entry again.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The text is lowercased like each name, so "IN" matches "India" and "Argentina".
                // An empty text matches every entry, since contains("") is true.
                String text = constraint.toString().toLowerCase();
                ArrayList<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject object : homeArrayList) {
                    if (getName(object).toLowerCase().contains(text)) {
                        list.add(object);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list is replaced; the full list keeps every entry for the next
                // pass.
                filterArrayList = (ArrayList<JSONObject>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView t1;

        public MyViewHolder(View itemView) {
            super(itemView);
            TypefaceHelper.typeface(itemView);
            this.t1 = itemView.findViewById(R.id.t1);
        }
    }
}
