/*
 * Shows the items of an order as RecyclerView rows for picking items, quantities and sizes, and
 * works directly on the caller's list of JSONObject items. onBindViewHolder reads each item's keys
 * into the row. Unless TYPE is "return", it also shows the sizes listed in "size_data", with the
 * one stored in "msg2" highlighted. Taps in a row write back into the same JSONObject: the check
 * taps flip "check", the back and next buttons move "qty_ordered" and "msg1" between 1 and
 * "qty_max", and a size tap sets "msg2". Most of these writes call notifyDataSetChanged, so every
 * row is bound again from the edited data.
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
import butterknife.OnClick;

import com.pribenor.bollywoo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so the caller sees
     * every edit the rows make to its JSONObjects.
     */
    private ArrayList<JSONObject> items = new ArrayList<>();

    /**
     * Chooses the row mode in onBindViewHolder: "return" hides the size row and any other value
     * shows it. A null value throws inside the bind's try block, so the rest of that row stays
     * unbound.
     */
    public String TYPE = "";


    public OrderItemAdapter(Context context, ArrayList<JSONObject> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }

    /**
     * Removes the item from the shared list and animates only that row. A position outside
     * 0..size-1 throws IndexOutOfBoundsException from the list.
     */
    public void delete(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_order_return_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception in this block, such as a JSONException for a missing key, stops binding at
        // that step and is only printed. The views not yet set keep whatever a recycled holder
        // showed before.
        try {
            // The overlay shows when "is_rma_exist" is true. Its empty listener makes it
            // clickable, so it consumes taps on its own area.
            if (items.get(position).getBoolean("is_rma_exist")) {
                holder.enableview.setVisibility(View.VISIBLE);
                holder.enableview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.enableview.setVisibility(View.GONE);
            }


            // Each branch sets both visibilities because the holder may be recycled from a row of
            // the other mode. The constructor starts both sections hidden.
            if (TYPE.equals("return")) {
                holder.quantityview.setVisibility(View.VISIBLE);
                holder.sizeview.setVisibility(View.GONE);

            } else {
                holder.quantityview.setVisibility(View.VISIBLE);
                holder.sizeview.setVisibility(View.VISIBLE);
                // A recycled holder may show another item's sizes: all are hidden first, and only
                // this item's chosen size ("msg2") stays highlighted.
                for (TextView size : new TextView[]{holder.extra_small_sizeTv, holder.small_sizeTv, holder.smallmedium_sizeTV, holder.medium_sizeTv, holder.large_sizeTv, holder.extra_large_sizeTv, holder.extra_extra_large_sizeTv}) {
                    size.setVisibility(View.GONE);
                    size.setBackgroundResource(size.getText().toString().equals(items.get(position).optString("msg2")) ? R.drawable.ring_select : R.drawable.ring_gray);
                }
                // size_data is an array whose first element is itself the array of size entries,
                // each with a "sizename" and a "sizeids". An empty size_data throws here.
                JSONArray sizeJsonArray = items.get(position).getJSONArray("size_data").getJSONArray(0);
                if (sizeJsonArray.length() > 0) {
                    String _size;
                    for (int i = 0; i < sizeJsonArray.length(); i++) {
                        _size = sizeJsonArray.getJSONObject(i).getString("sizename");

                        // Each known label shows its view and tags it with the size id. A label
                        // outside the seven cases is skipped, and a repeated label only overwrites
                        // the tag. For example, entries "S" and "XL" leave only small_sizeTv and
                        // extra_large_sizeTv visible.
                        switch (_size) {
                            case "XS":
                                holder.extra_small_sizeTv.setVisibility(View.VISIBLE);
                                holder.extra_small_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "S":
                                holder.small_sizeTv.setVisibility(View.VISIBLE);
                                holder.small_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "MS":
                                holder.smallmedium_sizeTV.setVisibility(View.VISIBLE);
                                holder.smallmedium_sizeTV.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "M":
                                holder.medium_sizeTv.setVisibility(View.VISIBLE);
                                holder.medium_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "L":
                                holder.large_sizeTv.setVisibility(View.VISIBLE);
                                holder.large_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "XL":
                                holder.extra_large_sizeTv.setVisibility(View.VISIBLE);
                                holder.extra_large_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                            case "XXL":
                                holder.extra_extra_large_sizeTv.setVisibility(View.VISIBLE);
                                holder.extra_extra_large_sizeTv.setTag(sizeJsonArray.getJSONObject(i).getString("sizeids"));
                                break;
                        }
                    }
                }

                // Selecting a size stores its label in "msg2" and highlights it.
                holder.extra_small_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // All seven rings go gray before the tapped one is ringed, so only one
                        // size shows as selected. The item is found by getAdapterPosition at tap
                        // time. If that is NO_POSITION (-1), get throws, the catch prints it, and
                        // the row stays all gray.
                        ResetSizeOfProduct(holder);
                        try {
                            // The label text, not the size id in the tag, goes into "msg2". The
                            // bind loop compares msg2 with each label to redraw the highlight.
                            items.get(holder.getAdapterPosition()).put("msg2", holder.extra_small_sizeTv.getText().toString());
                            holder.extra_small_sizeTv.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                holder.small_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.small_sizeTv.getText().toString());
                            holder.small_sizeTv.setBackgroundResource(R.drawable.ring_select);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                holder.medium_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.medium_sizeTv.getText().toString());
                            holder.medium_sizeTv.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.smallmedium_sizeTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.smallmedium_sizeTV.getText().toString());
                            holder.smallmedium_sizeTV.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.large_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.large_sizeTv.getText().toString());
                            holder.large_sizeTv.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.extra_large_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.extra_large_sizeTv.getText().toString());
                            holder.extra_large_sizeTv.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.extra_extra_large_sizeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ResetSizeOfProduct(holder);
                        try {
                            items.get(holder.getAdapterPosition()).put("msg2", holder.extra_extra_large_sizeTv.getText().toString());
                            holder.extra_extra_large_sizeTv.setBackgroundResource(R.drawable.ring_select);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


            holder._name.setText(items.get(position).getString("name"));

            holder._sku.setText(items.get(position).getString("sku"));

            holder._qty.setText(String.format("%d", items.get(position).getInt("qty_ordered")));

            // String.format uses the default locale. For example, base_price 1234.5 reads "1234.50
            // Rs", with the decimal separator that locale uses.
            holder._price.setText(String.format("%.2f Rs", items.get(position).getDouble("base_price")));

            // Every item needs a "check" key before it is bound. Check() flips this flag.
            if (items.get(position).getBoolean("check"))
                holder._check.setImageResource(R.drawable.ring_select);
            else
                holder._check.setImageResource(R.drawable.ring_gray);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grays all seven size rings, including hidden ones. Each size listener calls this before
     * ringing the tapped size.
     */
    private void ResetSizeOfProduct(MyViewHolder myViewHolder) {
        myViewHolder.extra_small_sizeTv.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.smallmedium_sizeTV.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.small_sizeTv.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.medium_sizeTv.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.large_sizeTv.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.extra_large_sizeTv.setBackgroundResource(R.drawable.ring_gray);
        myViewHolder.extra_extra_large_sizeTv.setBackgroundResource(R.drawable.ring_gray);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id._name)
        TextView _name;
        @BindView(R.id._sku)
        TextView _sku;
        @BindView(R.id._qty)
        TextView _qty;
        @BindView(R.id._price)
        TextView _price;
        @BindView(R.id.quantityview)
        LinearLayout quantityview;
        @BindView(R.id.sizeview)
        LinearLayout sizeview;
        @BindView(R.id.extra_small_textView)
        TextView extra_small_sizeTv;
        @BindView(R.id.small_size_textView)
        TextView small_sizeTv;
        @BindView(R.id.medium_size_textView)
        TextView medium_sizeTv;
        @BindView(R.id.smallmedium_size_textView)
        TextView smallmedium_sizeTV;
        @BindView(R.id.large_size_textView)
        TextView large_sizeTv;
        @BindView(R.id.extra_large_textView)
        TextView extra_large_sizeTv;
        @BindView(R.id.extra_extra_large_textView)
        TextView extra_extra_large_sizeTv;
        @BindView(R.id.enableview)
        FrameLayout enableview;

        @BindView(R.id._check)
        ImageView _check;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and attaches the @OnClick methods below.
            ButterKnife.bind(this, itemView);
            // Every optional section starts hidden. onBindViewHolder then shows the ones the
            // item's mode and sizes call for.
            sizeview.setVisibility(View.GONE);
            quantityview.setVisibility(View.GONE);
            extra_small_sizeTv.setVisibility(View.GONE);
            small_sizeTv.setVisibility(View.GONE);
            smallmedium_sizeTV.setVisibility(View.GONE);
            medium_sizeTv.setVisibility(View.GONE);
            large_sizeTv.setVisibility(View.GONE);
            extra_large_sizeTv.setVisibility(View.GONE);
            extra_extra_large_sizeTv.setVisibility(View.GONE);

        }

        // Toggles the "check" flag of this row's item.
        private void Check() {
            // getAdapterPosition gives the item's current index. If it is NO_POSITION (-1), the
            // list get throws and the tap is only logged.
            try {
                if (items.get(getAdapterPosition()).getBoolean("check"))
                    items.get(getAdapterPosition()).put("check", false);
                else
                    items.get(getAdapterPosition()).put("check", true);
                // Rebinding every row redraws the check ring from the flipped flag.
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The check icon, linearLayout4, the name and the SKU all toggle the same flag.
         */
        @OnClick(R.id._check)
        public void CHECK(View v) {
            Check();
        }

        @OnClick(R.id.linearLayout4)
        public void SELECT(View v) {
            Check();
        }

        @OnClick(R.id._name)
        public void NAME(View v) {
            Check();
        }

        @OnClick(R.id._sku)
        public void SKU(View v) {
            Check();
        }


        /**
         * Lowers the quantity by one but never below 1. For example, 2 becomes 1, and 1 stays 1.
         * The first lowering keeps the quantity ordered in "qty_max".
         */
        @OnClick(R.id._prevbtn)
        public void Back(View v) {
            try {
                // Example: qty_ordered 3 with no qty_max gives qty 2. qty_max becomes 3 (optInt's
                // fallback of qty + 1), and qty_ordered and msg1 become 2. A later press keeps
                // qty_max at 3 because the key now exists.
                int qty = items.get(getAdapterPosition()).getInt("qty_ordered");
                qty--;
                if (qty > 0) {
                    items.get(getAdapterPosition()).put("qty_max", items.get(getAdapterPosition()).optInt("qty_max", qty + 1));
                    items.get(getAdapterPosition()).put("qty_ordered", qty);
                    items.get(getAdapterPosition()).put("msg1", qty);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Raises the quantity by one, up to the quantity ordered ("qty_max").
        @OnClick(R.id._nextbtn)
        public void Next(View v) {
            try {
                int qty = items.get(getAdapterPosition()).getInt("qty_ordered");
                qty++;
                // Only Back sets qty_max. Before any lowering, optInt returns 0 and no raise
                // passes. Example: after Back turned 3 into 2, a tap gives qty 3, which is at most
                // 3, so it is stored; another tap gives 4 and is refused.
                if (qty > 0 && qty <= items.get(getAdapterPosition()).optInt("qty_max")) {
                    items.get(getAdapterPosition()).put("qty_ordered", qty);
                    items.get(getAdapterPosition()).put("msg1", qty);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
