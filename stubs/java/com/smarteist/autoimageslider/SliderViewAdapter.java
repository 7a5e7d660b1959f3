// Stand-in for the auto image slider library's SliderViewAdapter (not served here): the pages a SliderView shows, one view holder per page view.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView observer;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Makes the SliderView showing this adapter show its current page again. */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.showPage();
        }
    }

    void setObserver(SliderView observer) {
        this.observer = observer;
    }

    public static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
