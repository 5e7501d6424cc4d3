/*
 * Lists the current user's history records. On creation it posts the stored uid, with page 1 and
 * page size 100, to the record-list endpoint. A reply tagged 1 with an OK status code replaces the
 * list. Each row shows the creation time and query content. Tapping a row opens PayActivity unless
 * the stored vipFlag is "4", in which case DetailActivity opens with that row's query content.
 * dialog() builds a notice with a single close button.
 */
package com.quanotro.watermarkremoval.ui.mycenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.OrderBean;
import com.quanotro.watermarkremoval.bean.OrderContentBean;
import com.quanotro.watermarkremoval.ui.PayActivity;
import com.quanotro.watermarkremoval.ui.home.DetailActivity;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.SPUtils;
import com.quanotro.watermarkremoval.utils.StringUtils;
import com.quanotro.watermarkremoval.utils.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity {
	private RecyclerView recycleView;
	private List<OrderContentBean> data = new ArrayList<>();
	/**
	 * The inner adapter reads the data field on every call, so assigning a new list in findSuccess
	 * and then notifying is enough to redraw.
	 */
	private MyAdapter adapter = new MyAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show);
		// The adapter is attached before the request is sent, so the reply always finds it in
		// place.
		initView();
		recordlist();
		setTitleText("历史记录");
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
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void findSuccess(String response, int what) {
		switch (what) {
		case 1:
			OrderBean orderbean = GsonUtil.GsonToBean(response, OrderBean.class);
			// This reply is checked through getStatusCode rather than a code field; on failure the
			// list keeps its earlier contents.
			if (StringUtils.isMessageOk(orderbean.getStatusCode())) {
				data = orderbean.getContent();
				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取历史记录
	 */
	private void recordlist() {
		Map<String, String> prams = new HashMap<>();
		// Uses the same key string as SpBean.uid.
		prams.put("uid", SPUtils.getInstance().getString("uid"));
		// Only one request is made, for page 1 with size 100; no later pages are fetched.
		prams.put("currentPageNo", "1");
		prams.put("pageSize", "100");
		mController.base(prams, URL.recordlist, 1);
	}

	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("订单较多，每个订单需要专家用心设计，\n预计两个工作日完成，请您到时查看");
		builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The single button just closes the dialog; no other action is taken.
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

		/**
		 * = 初始化viewHolder
		 */
		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new MyViewHolder(
					LayoutInflater.from(OrderListActivity.this).inflate(R.layout.item_order, parent, false));
		}

		/**
		 * = 执行绑定
		 */
		@Override
		public void onBindViewHolder(final MyViewHolder holder, int position) {
			final OrderContentBean bean = data.get(position);
			holder.mTv1.setText(bean.getCreateTime());
			holder.mTv2.setText(bean.getQueryContent());
			holder.mLlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// vipFlag is read at click time, not at bind time, so a value stored after the
					// list loaded takes effect on the next tap. Comparing on the literal also
					// handles a null value.
					if (!"4".equals(SPUtils.getInstance().getString("vipFlag"))) {
						Intent intent = new Intent(OrderListActivity.this, PayActivity.class);
						startActivity(intent);
					} else {
						// The query content is passed along as the "content" extra.
						startActivity(new Intent(OrderListActivity.this, DetailActivity.class).putExtra("content", bean.getQueryContent()));
					}
				}
			});
		}

		/**
		 * = 获取条目个数
		 */
		@Override
		public int getItemCount() {
			return data.size();
		}

		class MyViewHolder extends RecyclerView.ViewHolder {
			TextView mTv1;
			TextView mTv2;
			LinearLayout mLlItem;

			public MyViewHolder(View view) {
				super(view);
				mTv1 = view.findViewById(R.id.tv1);
				mTv2 = view.findViewById(R.id.tv2);
				mLlItem = view.findViewById(R.id.ll_item);
			}
		}
	}

}
