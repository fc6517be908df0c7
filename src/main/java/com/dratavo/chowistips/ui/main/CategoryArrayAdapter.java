/*
 * Binds CategoryInfo items into list rows built from the listview_item_image_with_three_text
 * layout, filling a thumbnail and three text fields per row. Each newly inflated row keeps its
 * four child views in a ViewContainer stored as the view's tag. getView finds them there again
 * when the list hands back a recycled row.
 */
package com.dratavo.chowistips.ui.main;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.CategoryInfo;

import java.util.ArrayList;

public class CategoryArrayAdapter extends ArrayAdapter<CategoryInfo> {

    static class ViewContainer {
        public TextView txtTitle;
        public TextView txtDesc;
        public TextView tipsCount;
        public ImageView imgThumbnail;
    }

    private final Activity context;
    private ArrayList<CategoryInfo> alCategoryInfo;

    public CategoryArrayAdapter(Activity context, ArrayList<CategoryInfo> models) {
        super(context, R.layout.listview_item_image_with_three_text, models);
        this.context = context;
        // Rows are read from this copy rather than from the list passed to super, so entries added
        // to or removed from the caller's list after construction do not show up in getView.
        this.alCategoryInfo = new ArrayList<>(models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Log.d("ArrayAdapter", "New");
            // The row is inflated with a null parent, so its layout params come from inflater
            // defaults rather than from the ListView, and the attach flag has no effect.
            convertView = this.context.getLayoutInflater().inflate(R.layout.listview_item_image_with_three_text, null, true);
            ViewContainer viewContainer = new ViewContainer();
            viewContainer.imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
            viewContainer.txtTitle = convertView.findViewById(R.id.txtTitle);
            viewContainer.txtDesc = convertView.findViewById(R.id.txtDesc);
            viewContainer.tipsCount = convertView.findViewById(R.id.txtTipsCount);
            convertView.setTag(viewContainer);
        } else {
            Log.d("ArrayAdapter", "Recycling");
        }

        // This cast works in both branches because every row this adapter creates carries a
        // ViewContainer tag.
        ViewContainer container = (ViewContainer) convertView.getTag();
        CategoryInfo info = alCategoryInfo.get(position);
        container.imgThumbnail.setImageResource(info.getImgId());
        container.txtTitle.setText(info.getTxtTitle());
        container.txtDesc.setText(info.getTxtDesc());
        container.tipsCount.setText(info.getTipsCountAsString());

        return convertView;
    }

}
