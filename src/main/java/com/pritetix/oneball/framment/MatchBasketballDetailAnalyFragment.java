/*
 * Loads and shows three lists of basketball match records for the match held by BaseApplication.
 * initView creates the presenter and three adapters, each bound to its own backing list and tagged
 * 1, 2 or 3. doBusiness asks the presenter for analysis data by match id. The result comes back
 * through onAnaly, which refills the same three list instances on the UI thread, hides each
 * section whose list came back empty, and then notifies all three adapters.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchBasketballDetailAnalyAdapter;
import com.pritetix.oneball.mvp.contract.MatchBasketballDetailAnalyContract;
import com.pritetix.oneball.mvp.model.MatchBasketballDetailModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballAnalyModel;
import com.pritetix.oneball.mvp.model.basketball.BasketballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchBasketballDetailAnalyPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 类描述：篮球详情-分析
 */
public class MatchBasketballDetailAnalyFragment extends BaseFragment implements MatchBasketballDetailAnalyContract.View {
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerView3;
    /**
     * One adapter per section; each is created once in initView and notified after every onAnaly
     * refill.
     */
    private MatchBasketballDetailAnalyAdapter analy1Adapter;
    private MatchBasketballDetailAnalyAdapter analy2Adapter;
    private MatchBasketballDetailAnalyAdapter analy3Adapter;
    private MatchBasketballDetailAnalyContract.Presenter mPresenter;
    private MatchBasketballDetailModel matchBasketballDetail;
    /**
     * Backing lists handed to the adapters; onAnaly clears and refills them in place and never
     * reassigns them.
     */
    private List<BasketballMatchChildModel> listOne = new ArrayList<>();
    private List<BasketballMatchChildModel> listTwo = new ArrayList<>();
    private List<BasketballMatchChildModel> listThree = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_basketball_detail_analy;
    }

    @Override
    public void initView(View view) {
        // Built with this fragment as its view; setPresenter can later replace this reference.
        mPresenter = new MatchBasketballDetailAnalyPresenter(this);
        initAdapter1(view);
        initAdapter2(view);
        initAdapter3(view);
    }

    private void initAdapter1(View view) {
        // Vertical, non-reversed list; the cast on the next line switches off change animations so
        // rows are not cross-faded when the adapter is notified.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        // The trailing 1 marks this adapter's section apart from the other two, which pass 2 and
        // 3.
        analy1Adapter = new MatchBasketballDetailAnalyAdapter(listOne, getActivity(), 1);
        recyclerView1.setAdapter(analy1Adapter);
        analy1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        analy2Adapter = new MatchBasketballDetailAnalyAdapter(listTwo, getActivity(), 2);
        recyclerView2.setAdapter(analy2Adapter);
        analy2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    private void initAdapter3(View view) {
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView3.getItemAnimator()).setSupportsChangeAnimations(false);
        analy3Adapter = new MatchBasketballDetailAnalyAdapter(listThree, getActivity(), 3);
        recyclerView3.setAdapter(analy3Adapter);
        analy3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // The match comes from application-wide state; if it or its match model is null no request
        // is sent and all three sections stay empty. A match id of 12345 is sent as "12345".
        matchBasketballDetail = BaseApplication.getMatchBasketballDetail();
        if (matchBasketballDetail != null && matchBasketballDetail.getMatchModel() != null) {
            mPresenter.getAnaly(String.valueOf(matchBasketballDetail.getMatchModel().getId()));
        }
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onAnaly(BasketballAnalyModel model) {
        // The try only covers posting the Runnable: a null getActivity() is caught and the result
        // is dropped, while anything thrown inside run() happens later on the UI thread, outside
        // this try.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // All three lists are cleared first so a repeated callback replaces rows
                    // instead of appending duplicates.
                    listOne.clear();
                    listTwo.clear();
                    listThree.clear();
                    listOne.addAll(model.getMatchList1());
                    // An empty list hides its whole section; this method only ever sets sections
                    // to GONE, never back to visible.
                    if (listOne.size() <= 0) {
                        llOne.setVisibility(View.GONE);
                    }
                    listTwo.addAll(model.getMatchList2());
                    if (listTwo.size() <= 0) {
                        llTwo.setVisibility(View.GONE);
                    }
                    listThree.addAll(model.getMatchList3());
                    if (listThree.size() <= 0) {
                        llThree.setVisibility(View.GONE);
                    }
                    // Adapters are notified only after every list is refilled, so each
                    // RecyclerView redraws once from complete data.
                    analy1Adapter.notifyDataSetChanged();
                    analy2Adapter.notifyDataSetChanged();
                    analy3Adapter.notifyDataSetChanged();

                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void setPresenter(MatchBasketballDetailAnalyContract.Presenter presenter) {
        // Replaces the presenter created in initView.
        mPresenter = presenter;
    }

    /**
     * Splits each entry on a literal '^' (escaped because split takes a regex) into a fixed-size
     * list, so {"1^2", "3"} gives [[1, 2], [3]]; trailing empty pieces are dropped, so "a^b^"
     * gives [a, b].
     */
    private List<List<String>> getList(String[] key) {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i < key.length; i++) {
            List<String> itemList = Arrays.asList(key[i].split("\\^"));
            list.add(itemList);
        }
        return list;
    }
}
