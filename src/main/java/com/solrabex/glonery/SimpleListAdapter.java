/*
 * Base RecyclerView adapter over a list: it inflates one layout per holder and leaves binding to
 * subclasses. onCreateViewHolder builds a SimpleViewHolder and wires the item click listener. The
 * payload onBindViewHolder forwards to bindPayloads, which calls the subclass's two-argument
 * onBindViewHolder. SimpleViewHolder caches child view lookups.
 */
package com.solrabex.glonery;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SimpleListAdapter extends RecyclerView.Adapter {
    private final List<?> items;
    private int layoutId;
    private ItemClickListener clickListener;
    private SimpleListAdapter.ItemViewTypeProvider viewTypeProvider;

    protected SimpleListAdapter(List<?> items, int layoutId) {
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    public final SimpleListAdapter.SimpleViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // the view type is used as the layout id when a view type provider is set
        int layoutId = this.viewTypeProvider == null?this.layoutId:viewType;
        SimpleListAdapter.SimpleViewHolder viewHolder = new SimpleListAdapter.SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // The listener is read at this moment, so a listener set after holders exist never reaches
        // those holders.
        this.setClickListener(viewHolder);
        return viewHolder;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a provider, every position gets the default view type from super.
        return this.viewTypeProvider != null?this.viewTypeProvider.getViewType(position):super.getItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        // The count reads the list each time it is asked, so changes to the list show once the
        // adapter is notified.
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    private void setClickListener(final SimpleViewHolder holder) {
        if(this.clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding, and
                    // it can be -1 while the holder is being removed.
                    SimpleListAdapter.this.clickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        this.bindPayloads((SimpleViewHolder) holder, position, payloads);
    }

    public void bindPayloads(SimpleViewHolder holder, int position, List<Object> payloads) {
        // Only an empty payload list triggers a full bind. Non-empty payloads bind nothing unless
        // a subclass overrides this method.
        if(payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        }

    }

    protected static final class SimpleViewHolder extends RecyclerView.ViewHolder {
        private SparseArrayCompat<View> views;

        private SimpleViewHolder(View itemView) {
            super(itemView);
            this.views = new SparseArrayCompat<>();
        }

        public <T extends View> T findView(int id) {
            View view = this.views.get(id);
            if(view == null) {
                view = this.itemView.findViewById(id);
                // A null result is stored too but reads back as missing, so an id that is not in
                // the layout is searched again on every call.
                this.views.put(id, view);
            }

            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException at the caller's assignment.
            return (T) view;
        }
    }

    public interface ItemViewTypeProvider {
        int getViewType(int position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
