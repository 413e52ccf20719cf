/*
 * Base screen setup: onCreate stores the activity in context, inflates the layout id the subclass
 * returns, then calls initView. Views can be looked up with find only from initView onward.
 */
package com.lantetia.constellation.tt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
	public BaseActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(getLayoutId());
		initView();
	}

	/**
	 * 设置布局文件的Id
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化View的内容
	 */
	protected void initView() {

	}

	/**
	 * 返回泛型的View
	 */
	@SuppressWarnings("unchecked")
	protected <T extends View> T find(int id) {
		// The cast is unchecked, so a wrong T shows up as a ClassCastException in the caller.
		return (T) super.findViewById(id);
	}
}
