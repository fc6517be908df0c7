/*
 * Fills image-and-title rows for ProductAppData items, reading each item from the list handed to
 * the ArrayAdapter base. Each new row stores its views in a ViewHolder tag for reuse. Every bind
 * sets the title, resolves the item's image name to a drawable in the app's own package, and
 * alternates the row background by position.
 */
package com.dratavo.chowistips.ui.product;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.ProductAppData;

import java.util.ArrayList;

public class ProductImageTextListArrayAdapter extends ArrayAdapter<ProductAppData>
{
    static class ViewHolder {
        public TextView txtTitle;
        public ImageView imgThumbnail;
        public RelativeLayout layoutParent;
    }

    private final Activity context;
    private int videoId;


    public ProductImageTextListArrayAdapter(Activity context, ArrayList<ProductAppData> models)
    {
        // The base class keeps the list, and getItem in getView reads from it.
        super(context, R.layout.listview_item_image_with_text, models);

        this.context = context;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            Log.d("ArrayAdapter", "New");
            convertView = this.context.getLayoutInflater().inflate(R.layout.listview_item_image_with_text, null, true);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.layoutParent = convertView.findViewById(R.id.layoutParent);

            viewHolder.imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
            viewHolder.txtTitle = convertView.findViewById(R.id.txtTitle);
            convertView.setTag(viewHolder);
        } else {
            Log.d("ArrayAdapter", "Recycling");
        }

        ViewHolder holder = (ViewHolder)convertView.getTag();

        ProductAppData pad = getItem(position);

        holder.txtTitle.setText(pad.getName());
        // The image is looked up by name at bind time. A name with no matching drawable makes
        // getIdentifier return 0.
        int imgId = convertView.getResources().getIdentifier(pad.getImage() , "drawable",
                convertView.getContext().getPackageName());
        holder.imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
        holder.imgThumbnail.setImageResource(imgId);

        // Even positions get the first colour and odd ones the second, so rows 0, 2 and 4 share
        // one shade and rows 1 and 3 the other. Both branches set a colour, so a recycled row
        // never keeps the shade from its earlier position.
        if (position % 2 == 0) {
            holder.layoutParent.setBackgroundColor(Color.parseColor("#daedf4"));
        } else {
            holder.layoutParent.setBackgroundColor(Color.parseColor("#f8fcfd"));
        }



        return convertView;
    }
}
