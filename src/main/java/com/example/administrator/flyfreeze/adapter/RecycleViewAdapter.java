/*
 * Shows a RecyclerView of images, each built from an Integer drawable resource ID. Each holder
 * registers itself once as its item's click listener. It reports the adapter position to a
 * listener set from outside.
 */
package com.example.administrator.flyfreeze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.flyfreeze.R;

import java.util.List;

//实现RecyclerView的Adapter，并在里面实现ViewHolder
public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ItemViewHolder> {

	private List<Integer> mList;
	private LayoutInflater inflater;
	/**
	 * Because this field is static, one listener is shared by every instance of the adapter, and
	 * the last one set gets all clicks.
	 */
	private static OnRecyclerViewItemClickListener mListener;

	//实现RecyclerView的点击事件
	public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
		mListener = listener;
	}

	public interface OnRecyclerViewItemClickListener {
		void onItemClickListener(View v, int position);
	}

	public RecycleViewAdapter(Context context, List<Integer> list) {
		inflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.recycleview_list_item, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		// Each list value is a drawable resource ID passed straight to setImageResource.
		holder.ivItem.setImageResource(mList.get(position));
	}

	//实现RecyclerView的ViewHolder
	public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ImageView ivItem;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ivItem = (ImageView) itemView.findViewById(R.id.iv_item);

			//将创建的View注册点击事件
			itemView.setOnClickListener(this);
		}

		/**
		 * A listener must be set before any item is tapped, because mListener is called without a
		 * check. getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is
		 * being removed.
		 */
		@Override
		public void onClick(View v) {
			//将点击事件回调给监听器
			mListener.onItemClickListener(v, getAdapterPosition());
		}
	}
}
