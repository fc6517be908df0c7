package com.dratavo.chowistips.ui.video;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.VideoData;

import java.util.ArrayList;

/**
 * One text row per video, showing only its title.
 */
public class VideoTextListArrayAdapter extends ArrayAdapter<VideoData> {
    private final Activity context;

    private int videoId;

    public VideoTextListArrayAdapter(Activity context, ArrayList<VideoData> videoDataList) {
        super(context, R.layout.listview_item_single_text, videoDataList);

        this.context = context;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        // ViewContainer will buffer the assess to the individual fields of the row
        // layout
        ViewContainer holder;
        // Recycle existing view if passed as parameter
        // This will save memory and time on Android
        // This only works if the base layout for all classes are the same
        if (rowView == null) {
            Log.d("ArrayAdapter", "New");
            LayoutInflater inflater = context.getLayoutInflater();

            // With a null parent, the root's layout params from the XML are not applied.
            rowView = inflater.inflate(R.layout.listview_item_single_text, null, true);
            holder = new ViewContainer();
            holder.txtTitle = rowView.findViewById(R.id.txtTitle);
            rowView.setTag(holder);
        } else {
            Log.d("ArrayAdapter", "Recycling");
            holder = (ViewContainer) rowView.getTag();
        }

        final VideoData videoData = getItem(position);

        // The text is set on every call because a recycled row still shows the previous item's
        // title.
        holder.txtTitle.setText(videoData.getTitle());

        return rowView;
    }

    /**
     * Stored in the row's tag so findViewById runs only once per inflated row.
     */
    static class ViewContainer {
        public TextView txtTitle;
    }
}
