package com.lantetia.constellation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The fragments' mirror of BaseActivity: subclasses give their layout through getLayoutId and bind
 * their views in initView.
 */
public abstract class BaseFragment extends Fragment {
	public Context context;
	private View view;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		// The view is kept before initView runs, so find can locate the layout's views there.
		view = inflater.inflate(getLayoutId(), container, false);
		initView(view, savedInstanceState);
		return view;
	}

	/**
	 * 设置布局文件的Id
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化View的内容
	 */
	protected abstract void initView(View view, Bundle savedInstanceState);

	/**
	 * 返回泛型的View
	 */
	@SuppressWarnings("unchecked")
	protected <T extends View> T find(int id) {
		return (T) view.findViewById(id);
	}
}
