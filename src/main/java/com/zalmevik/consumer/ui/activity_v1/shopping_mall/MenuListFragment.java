/*
 * Shows the categories in a RecyclerView and puts a ContentFragment for the checked one, built
 * from its title and id, into the activity's fl_content_container. newInstance stores the list in
 * the arguments bundle. onCreateView reads it back, routes MenuAdapter clicks to showContent, and
 * shows the remembered row. mCurrentPosition is static, so every instance of this fragment shares
 * it.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.MenuAdapter;
import com.zalmevik.consumer.ui.adapter.OnItemClickListener;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;

import java.util.ArrayList;

/**
 * 分类菜单: the categories on the left; the checked one shows its goods (ContentFragment) in the
 * activity's fl_content_container. mCurrentPosition keeps the checked row between visits.
 */
public class MenuListFragment extends Fragment {

    public static int mCurrentPosition = 0;
    private ArrayList<CreditMallTypeDtoOut> list;
    private MenuAdapter menuAdapter;

    public static MenuListFragment newInstance(ArrayList<CreditMallTypeDtoOut> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        MenuListFragment fragment = new MenuListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is read back from the arguments, which Android also keeps when it re-creates
        // the fragment.
        list = (ArrayList<CreditMallTypeDtoOut>) getArguments().getSerializable("list");
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_menu_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter = new MenuAdapter(getActivity());
        menuAdapter.setDatas(list);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder holder) {
                // A tap on the row already shown, or a negative position, does nothing, so the
                // content fragment is not replaced for the same category.
                if (position >= 0 && position != mCurrentPosition) {
                    showContent(position);
                }
            }
        });
        recyclerView.setAdapter(menuAdapter);
        // A position left over from an earlier, longer list falls back to the first row; e.g. 5
        // with a 3-item list becomes 0.
        if (mCurrentPosition >= list.size()) {
            mCurrentPosition = 0;
        }
        showContent(mCurrentPosition);
        return recyclerView;
    }

    private void showContent(int position) {
        // The position is stored first, so the click check above compares against the row now
        // shown.
        mCurrentPosition = position;
        menuAdapter.setItemChecked(position);
        CreditMallTypeDtoOut menu = list.get(position);
        // replace drops whatever fragment the container held; the category id is passed as a
        // string.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content_container, ContentFragment.newInstance(menu.title, String.valueOf(menu.id)))
                .commit();
    }
}
