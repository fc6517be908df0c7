/*
 * Binds VideoData items to list rows, each showing a title, a thumbnail drawable looked up by
 * name, and an alternating background colour. A row view is inflated only when the ListView has
 * none to reuse. Its child views are kept in a ViewHolder stored as the view's tag, so a reused
 * row skips the child lookups.
 */
package com.dratavo.chowistips.ui.video;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.VideoData;

import java.util.ArrayList;

public class VideoImageTextListArrayAdapter extends ArrayAdapter<VideoData> {
    private final Activity context;

    private int videoId;

    public VideoImageTextListArrayAdapter(Activity context, ArrayList<VideoData> videoDataList) {
        super(context, R.layout.listview_item_image_with_text_video, videoDataList);

        this.context = context;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        // ViewHolder will buffer the assess to the individual fields of the row
        // layout
        ViewHolder holder;
        // Recycle existing view if passed as parameter
        // This will save memory and time on Android
        // This only works if the base layout for all classes are the same
        if (rowView == null) {
            Log.d("ArrayAdapter", "New");
            LayoutInflater inflater = context.getLayoutInflater();

            // With a null root the attach flag has no effect, and the inflated row itself is
            // returned.
            rowView = inflater.inflate(R.layout.listview_item_image_with_text_video, null, true);
            holder = new ViewHolder();

            holder.layoutParent = rowView.findViewById(R.id.layoutParent);
            holder.imgThumbnail = rowView.findViewById(R.id.imgThumbnail);
            holder.txtTitle = rowView.findViewById(R.id.txtTitle);

            // Stored on the row so the recycle branch below can fetch the holder instead of
            // searching the views again.
            rowView.setTag(holder);
        } else {
            Log.d("ArrayAdapter", "Recycling");
            holder = (ViewHolder) rowView.getTag();
        }

        final VideoData videoData = getItem(position);
        holder.txtTitle.setText(videoData.getTitle());

        // Resolves the thumbnail by drawable name at run time. For example, an image value of
        // "thumb_one" maps to the drawable resource of that name. If no drawable has that name,
        // getIdentifier returns 0.
        int resId = rowView.getResources().getIdentifier(videoData.getImage(), "drawable", rowView.getContext().getPackageName());
        holder.imgThumbnail = rowView.findViewById(R.id.imgThumbnail);
        holder.imgThumbnail.setImageResource(resId);

        /* For alternate color */
        if (position % 2 == 0) {
            // The colour is set on every bind, for even and odd rows alike, because a recycled row
            // keeps the background of the position it last showed. Positions 0 and 2 get the first
            // colour; 1 and 3 get the second.
            holder.layoutParent.setBackgroundColor(Color.parseColor("#daedf4"));
        } else {
            holder.layoutParent.setBackgroundColor(Color.parseColor("#f8fcfd"));
        }
        return rowView;
    }

    /**
     * Holds the row's child views so they are found only once per inflated row.
     */
    static class ViewHolder {
        public RelativeLayout layoutParent;
        public TextView txtTitle;
        public ImageView imgThumbnail;
    }
}
