/*
 * Shows the items of one order as a list. On creation it posts the order id from the launching
 * Intent to the order-detail endpoint. A reply tagged 1 replaces the list and refreshes the
 * adapter. Each row shows a photo, a play button that opens PlayActivity with the video URL, and
 * two share buttons that send the photo or video URL as plain text through a chooser. A feedback
 * button, shown only in one case, opens SuggestionDialog for a result. The returned text is posted
 * with the same order id, and the message from the reply tagged 2 is shown as a toast.
 */
package com.quanotro.watermarkremoval.ui.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.GoodsBean;
import com.quanotro.watermarkremoval.ui.PlayActivity;
import com.quanotro.watermarkremoval.ui.SuggestionDialog;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.StringUtils;
import com.quanotro.watermarkremoval.utils.UiUtils;
import com.quanotro.watermarkremoval.utils.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {
	private RecyclerView recycleView;
	private List<GoodsBean.Content> data = new ArrayList<>();
	/**
	 * The adapter is an inner class that reads the activity's data field on every call, so
	 * findSuccess can assign a new list and then call notifyDataSetChanged.
	 */
	private MyAdapter adapter = new MyAdapter();
	/**
	 * Overwritten in initView by the "baoxian" extra, which is null when the extra is absent; the
	 * comparison in onBindViewHolder calls equals on the literal, so null simply hides the button.
	 */
	private String baoxian = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show);
		// initView must run first so that the adapter is attached and baoxian is read before any
		// response can arrive.
		initView();
		get_order_detail();
		setTitleText("订单详情");
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void initView() {
		recycleView = findViewById(R.id.recyclerView);
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		recycleView.setNestedScrollingEnabled(false);
		recycleView.setAdapter(adapter);
		baoxian = getIntent().getStringExtra("baoxian");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void findSuccess(String response, int what) {
		GoodsBean goodsbean;
		switch (what) {
		case 1:
			goodsbean = GsonUtil.GsonToBean(response, GoodsBean.class);
			// The list is replaced only when the code passes isMessageOk; on any other code it
			// keeps its previous contents, which start empty.
			if (StringUtils.isMessageOk(goodsbean.getCode())) {
				data = goodsbean.getContent();
				adapter.notifyDataSetChanged();
			}
			break;
		case 2:
			goodsbean = GsonUtil.GsonToBean(response, GoodsBean.class);
			// Feedback replies are not checked against a code; whatever message the server returns
			// is toasted.
			toast(goodsbean.getMessage());
			break;
		default:
			break;
		}
	}

	/**
	 * 获取订单详情
	 */
	private void get_order_detail() {
		Map<String, String> prams = new HashMap<>();
		// Both requests send the same "id" extra, so feedback is filed against the order being
		// shown.
		prams.put("id", getIntent().getStringExtra("id"));
		// Tag 1 routes the reply to case 1 of findSuccess.
		mController.base(prams, URL.get_order_detail, 1);
	}

	/**
	 * 意见反馈
	 */
	private void order_bmy(String msg) {
		Map<String, String> prams = new HashMap<>();
		prams.put("id", getIntent().getStringExtra("id"));
		prams.put("message", msg);
		// Tag 2 routes the reply to case 2 of findSuccess, which only toasts it.
		mController.base(prams, URL.order_bmy, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the one used when opening SuggestionDialog
		// from the feedback button, and its "text" extra becomes the message.
		if (resultCode == RESULT_OK && requestCode == 1) {
			// The parameter data shadows the list field; here it is the result Intent, and its
			// "text" extra is sent as the message.
			order_bmy(data.getStringExtra("text"));
		}
	}

	class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

		/**
		 * = 初始化viewHolder
		 */
		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new MyViewHolder(
					LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.activity_orderdetail, parent, false));
		}

		/**
		 * = 执行绑定
		 */
		@Override
		public void onBindViewHolder(final MyViewHolder holder, int position) {
			// bean is final so that each click listener captures this row's item; rebinding a
			// recycled holder installs new listeners, which replace the old ones.
			final GoodsBean.Content bean = data.get(position);
			UiUtils.setImageToView(OrderDetailActivity.this, bean.getSj_photo(), holder.iv);
			holder.iv_play.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(OrderDetailActivity.this, PlayActivity.class);
					intent.putExtra("URL", bean.getSj_video());
					startActivity(intent);
				}
			});
			// The button shows only when the extra equals this literal and the order has exactly
			// one item. With two items it is hidden on both rows.
			if ("已购买".equals(baoxian) && data.size() == 1) {
				holder.bmy.setVisibility(View.VISIBLE);
			} else {
				holder.bmy.setVisibility(View.GONE);
			}
			holder.bmy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(OrderDetailActivity.this, SuggestionDialog.class);
					// Request code 1 is the value matched in onActivityResult.
					startActivityForResult(intent, 1);
				}
			});
			holder.xz.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
					intent.putExtra(Intent.EXTRA_TEXT, bean.getSj_photo());
					// NEW_TASK lets the share chooser start as a separate task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, getTitle()));
				}
			});
			holder.xz2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
					intent.putExtra(Intent.EXTRA_TEXT, bean.getSj_video());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(Intent.createChooser(intent, getTitle()));
				}
			});
		}

		/**
		 * = 获取条目个数
		 */
		@Override
		public int getItemCount() {
			// The count is read from the current field, so it follows each reassignment made in
			// findSuccess.
			return data.size();
		}

		class MyViewHolder extends RecyclerView.ViewHolder {
			TextView xz;
			TextView xz2;
			TextView bmy;
			ImageView iv;
			ImageView iv_play;
			LinearLayout mLlItem;

			public MyViewHolder(View view) {
				super(view);
				xz = view.findViewById(R.id.xz);
				xz2 = view.findViewById(R.id.xz2);
				bmy = view.findViewById(R.id.bmy);
				iv = view.findViewById(R.id.iv);
				iv_play = view.findViewById(R.id.iv_play);
				mLlItem = view.findViewById(R.id.ll_item);
			}
		}
	}

}
