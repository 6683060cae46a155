/*
 * Supplies the five fixed navigation drawer entries to a list view, each row showing an icon and a
 * label. Labels and icons are paired by index across two parallel lists, so both lists must keep
 * the same order and length. Each row is inflated once and then reused through a holder kept in
 * the row's tag.
 */
package com.raltafen.foodchowdriver.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltafen.foodchowdriver.R;

import java.util.Arrays;
import java.util.List;

public class NavigationDrawerAdapter extends BaseAdapter {
    /**
     * Arrays.asList gives fixed-size lists, and getList returns this same list, which cannot grow
     * or shrink.
     */
    private List<String> list = Arrays.asList("Dashboard", "Order History", "Profile", "Change Password", "Logout");
    private List<Integer> iconList = Arrays.asList(R.drawable.ic_home, R.drawable.ic_history, R.drawable.ic_user,
            R.drawable.change_password, R.drawable.ic_logout);
    private Activity context;
    private LayoutInflater inflater;

    public NavigationDrawerAdapter(Activity context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(final int i, final View view, ViewGroup viewGroup) {
        View rowView;
        // A new holder is made on every call but kept only when a row is inflated; a reused row
        // takes its holder from the tag.
        NavigationDrawerViewHolder viewHolder = new NavigationDrawerViewHolder();
        if (view == null) {
            rowView = inflater.inflate(R.layout.item_drawer, viewGroup, false);
            viewHolder.tvName = rowView.findViewById(R.id.tvName);
            viewHolder.ivLeft = rowView.findViewById(R.id.ivImage);
            rowView.setTag(viewHolder);
        } else {
            rowView = view;
            viewHolder = (NavigationDrawerViewHolder) rowView.getTag();
        }
        viewHolder.ivLeft.setImageResource(iconList.get(i));
        viewHolder.tvName.setText(list.get(i));


        return rowView;
    }
}
