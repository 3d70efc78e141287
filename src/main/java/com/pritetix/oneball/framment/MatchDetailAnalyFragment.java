/*
 * Shows a football match analysis screen made of three vertical lists of matches and two rows of
 * numbered score cells, each row with a total. doBusiness reads the current match from
 * BaseApplication, writes the two team names and asks the presenter for analysis by match id.
 * onAnaly takes the resulting FootballAnalyModel and does its work on the UI thread: it refills
 * the three lists, hides sections with one entry or fewer, fills and sums the score cells, then
 * refreshes the adapters. doBusiness and onAnaly use the presenter and adapters that initView
 * creates, so initView has to run first.
 */
package com.pritetix.oneball.framment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritetix.oneball.R;
import com.pritetix.oneball.base.BaseApplication;
import com.pritetix.oneball.base.BaseFragment;
import com.pritetix.oneball.mvp.adapter.MatchDetailAnalyAdapter;
import com.pritetix.oneball.mvp.contract.MatchDetailAnalyContract;
import com.pritetix.oneball.mvp.model.MatchFootballDetailModel;
import com.pritetix.oneball.mvp.model.football.FootballAnalyModel;
import com.pritetix.oneball.mvp.model.football.FootballMatchChildModel;
import com.pritetix.oneball.mvp.presenter.MatchDetailAnalyPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchDetailAnalyFragment extends BaseFragment implements MatchDetailAnalyContract.View {

    /**
     * ButterKnife fills these fields through MatchDetailAnalyFragment_ViewBinding, so they cannot
     * be private, and they are null before binding and after unbind.
     */
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerView3;
    /**
     * Filled from the first and second entries of the current match's team list.
     */
    @BindView(R.id.tv_jq_home)
    TextView tvJqHome;
    @BindView(R.id.tv_jq_away)
    TextView tvJqAway;
    /**
     * tvJqScoreOne and tvJqScoreTwo hold the sums, and the numbered cells 1 to 10 show entries 1
     * to 10 of score lists one and two.
     */
    @BindView(R.id.tv_jq_score_one)
    TextView tvJqScoreOne;
    @BindView(R.id.tv_jq_score_one1)
    TextView tvJqScoreOne1;
    @BindView(R.id.tv_jq_score_one2)
    TextView tvJqScoreOne2;
    @BindView(R.id.tv_jq_score_one3)
    TextView tvJqScoreOne3;
    @BindView(R.id.tv_jq_score_one4)
    TextView tvJqScoreOne4;
    @BindView(R.id.tv_jq_score_one5)
    TextView tvJqScoreOne5;
    @BindView(R.id.tv_jq_score_one6)
    TextView tvJqScoreOne6;
    @BindView(R.id.tv_jq_score_one7)
    TextView tvJqScoreOne7;
    @BindView(R.id.tv_jq_score_one8)
    TextView tvJqScoreOne8;
    @BindView(R.id.tv_jq_score_one9)
    TextView tvJqScoreOne9;
    @BindView(R.id.tv_jq_score_one10)
    TextView tvJqScoreOne10;
    @BindView(R.id.tv_jq_score_two)
    TextView tvJqScoreTwo;
    @BindView(R.id.tv_jq_score_two1)
    TextView tvJqScoreTwo1;
    @BindView(R.id.tv_jq_score_two2)
    TextView tvJqScoreTwo2;
    @BindView(R.id.tv_jq_score_two3)
    TextView tvJqScoreTwo3;
    @BindView(R.id.tv_jq_score_two4)
    TextView tvJqScoreTwo4;
    @BindView(R.id.tv_jq_score_two5)
    TextView tvJqScoreTwo5;
    @BindView(R.id.tv_jq_score_two6)
    TextView tvJqScoreTwo6;
    @BindView(R.id.tv_jq_score_two7)
    TextView tvJqScoreTwo7;
    @BindView(R.id.tv_jq_score_two8)
    TextView tvJqScoreTwo8;
    @BindView(R.id.tv_jq_score_two9)
    TextView tvJqScoreTwo9;
    @BindView(R.id.tv_jq_score_two10)
    TextView tvJqScoreTwo10;
    /**
     * Containers of the three lists; onAnaly hides one when its list has at most one entry.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;

    /**
     * Created in initView with this fragment as its view; setPresenter can replace it.
     */
    private MatchDetailAnalyContract.Presenter mPresenter;
    /**
     * Snapshot of BaseApplication.getDataMatch() taken in doBusiness; null until then.
     */
    private MatchFootballDetailModel dataMatch;

    /**
     * Each adapter is built over one of the lists below, with a distinct third argument of 1, 2 or
     * 3.
     */
    private MatchDetailAnalyAdapter analy1Adapter;
    private MatchDetailAnalyAdapter analy2Adapter;
    private MatchDetailAnalyAdapter analy3Adapter;

    /**
     * The adapters were constructed with these same list objects, so onAnaly clears and refills
     * them in place; assigning a new list to a field would leave its adapter showing the old one.
     */
    private List<FootballMatchChildModel> listOne= new ArrayList<>();
    private List<FootballMatchChildModel> listTwo = new ArrayList<>();
    private List<FootballMatchChildModel> listThree= new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_match_detail_analy;
    }


    @Override
    public void initView(View view) {
        // Created before the adapters; doBusiness calls getAnaly on it.
        mPresenter = new MatchDetailAnalyPresenter(this);
        initAdapter1(view);
        initAdapter2(view);
        initAdapter3(view);

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Without a current match or its match model, nothing is requested and the names stay
        // unset; otherwise the team list must have at least two entries for the lookups below.
        dataMatch = BaseApplication.getDataMatch();
        if (dataMatch != null && dataMatch.getMatchModel() != null) {
            // The request goes out before the names are set, passing the numeric id as a string.
            mPresenter.getAnaly(String.valueOf(dataMatch.getMatchModel().getId()));
            tvJqHome.setText(dataMatch.getMatchModel().getTeam().get(0).getChildModel().getName_zh());
            tvJqAway.setText(dataMatch.getMatchModel().getTeam().get(1).getChildModel().getName_zh());

        }
    }

    @Override
    public void showError(String msg) {

    }
    private void initAdapter1(View view) {
        // The cast on the next line relies on the default item animator being a
        // SimpleItemAnimator; turning off change animations stops rows from cross-fading when they
        // are notified as changed.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        analy1Adapter=new MatchDetailAnalyAdapter(listOne, getActivity(),1);
        recyclerView1.setAdapter(analy1Adapter);
        analy1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(listOne.get(position).getId()));
            }

        });
    }

    /**
     * Same setup as initAdapter1, wired to recyclerView2 and listTwo with argument 2.
     */
    private void initAdapter2(View view) {
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView2.getItemAnimator()).setSupportsChangeAnimations(false);
        analy2Adapter=new MatchDetailAnalyAdapter(listTwo, getActivity(),2);
        recyclerView2.setAdapter(analy2Adapter);
        analy2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(listTwo.get(position).getId()));
            }

        });
    }
    /**
     * Same setup as initAdapter1, wired to recyclerView3 and listThree with argument 3.
     */
    private void initAdapter3(View view) {
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView3.getItemAnimator()).setSupportsChangeAnimations(false);
        analy3Adapter=new MatchDetailAnalyAdapter(listThree, getActivity(),3);
        recyclerView3.setAdapter(analy3Adapter);
        analy3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", String.valueOf(listThree.get(position).getId()));
            }

        });
    }

    @Override
    public void setPresenter(MatchDetailAnalyContract.Presenter presenter) {
        // Replaces the presenter made in initView, so later getAnaly calls go to this one.
        mPresenter = presenter;
    }

    @Override
    public void onAnaly(final FootballAnalyModel model) {
        // Swallows any exception raised while posting, and also any raised by the block when
        // onAnaly is already on the UI thread and runOnUiThread runs it at once; a null
        // getActivity() therefore drops the result without a trace.
        try {
            // Every list and view change happens inside this block, so onAnaly may be called from
            // a background thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // All three lists are emptied before any of them is refilled.
                    listOne.clear();
                    listTwo.clear();
                    listThree.clear();
                    listOne.addAll(model.getMatchList1());
                    // Zero or one entry hides the section. Nothing here sets it visible again, so
                    // a later result with more entries still leaves it hidden.
                    if(listOne.size() <=1){
                        llOne.setVisibility(View.GONE);
                    }
                    listTwo.addAll(model.getMatchList2());
                    if(listTwo.size() <=1){
                        llTwo.setVisibility(View.GONE);
                    }
                    listThree.addAll(model.getMatchList3());
                    if(listThree.size() <=1){
                        llThree.setVisibility(View.GONE);
                    }

                    // Index 0 of each score list is skipped; entries 1..10 fill the score cells
                    int totalOne=0;
                    // An entry from index 1 on that does not parse as an int adds 0 to the total.
                    // Entries past index 10 count toward the total but have no cell. For
                    // ["x","1","0","2"], cells 1 to 3 show 1, 0 and 2, the total is 3, and "x" is
                    // never parsed.
                    for(int i=1;i<model.getScoreList1().size();i++){
                        totalOne=totalOne+parseScore(model.getScoreList1().get(i));
                        if(i==1){
                            tvJqScoreOne1.setText(model.getScoreList1().get(i));
                        }else if(i==2){
                            tvJqScoreOne2.setText(model.getScoreList1().get(i));
                        }else if(i==3){
                            tvJqScoreOne3.setText(model.getScoreList1().get(i));
                        }else if(i==4){
                            tvJqScoreOne4.setText(model.getScoreList1().get(i));
                        }else if(i==5){
                            tvJqScoreOne5.setText(model.getScoreList1().get(i));
                        }else if(i==6){
                            tvJqScoreOne6.setText(model.getScoreList1().get(i));
                        }else if(i==7){
                            tvJqScoreOne7.setText(model.getScoreList1().get(i));
                        }else if(i==8){
                            tvJqScoreOne8.setText(model.getScoreList1().get(i));
                        }else if(i==9){
                            tvJqScoreOne9.setText(model.getScoreList1().get(i));
                        }else if(i==10){
                            tvJqScoreOne10.setText(model.getScoreList1().get(i));
                        }
                    }
                    tvJqScoreOne.setText(String.valueOf(totalOne));

                    // Score list two follows the first row's scheme. Index 0 is skipped and an
                    // entry that will not parse adds 0. Cells past the end of the list keep their
                    // earlier text: a list of size 4 fills cells 1 to 3 and leaves 4 to 10
                    // untouched.
                    int totalTwo=0;
                    for(int i=1;i<model.getScoreList2().size();i++){
                        totalTwo=totalTwo+parseScore(model.getScoreList2().get(i));
                        if(i==1){
                            tvJqScoreTwo1.setText(model.getScoreList2().get(i));
                        }else if(i==2){
                            tvJqScoreTwo2.setText(model.getScoreList2().get(i));
                        }else if(i==3){
                            tvJqScoreTwo3.setText(model.getScoreList2().get(i));
                        }else if(i==4){
                            tvJqScoreTwo4.setText(model.getScoreList2().get(i));
                        }else if(i==5){
                            tvJqScoreTwo5.setText(model.getScoreList2().get(i));
                        }else if(i==6){
                            tvJqScoreTwo6.setText(model.getScoreList2().get(i));
                        }else if(i==7){
                            tvJqScoreTwo7.setText(model.getScoreList2().get(i));
                        }else if(i==8){
                            tvJqScoreTwo8.setText(model.getScoreList2().get(i));
                        }else if(i==9){
                            tvJqScoreTwo9.setText(model.getScoreList2().get(i));
                        }else if(i==10){
                            tvJqScoreTwo10.setText(model.getScoreList2().get(i));
                        }
                    }
                    tvJqScoreTwo.setText(String.valueOf(totalTwo));

                    // Refreshed last, once all three lists are refilled, because the adapters read
                    // these same list objects.
                    analy1Adapter.notifyDataSetChanged();
                    analy2Adapter.notifyDataSetChanged();
                    analy3Adapter.notifyDataSetChanged();
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Integer.parseInt does not trim and throws NumberFormatException for null, so "3" gives 3 and
     * "+2" gives 2, while " 2", "" and null all give 0.
     */
    private static int parseScore(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /**
     * Joins the elements with "|": {"a","b"} builds "a|b|" and the substring drops the final bar,
     * giving "a|b". A null or empty array returns "", and a null element becomes "null".
     */
    public static String converToString(String[] array) {
        String s = "";
        if (array == null || array.length <= 0)
            return s;
        for (int i = 0; i < array.length; i++) {
            s += array[i]+"|";
        }
        return s.substring(0, s.length()-1);
    }
    /**
     * Wraps each row with Arrays.asList, giving fixed-size lists backed by the row arrays: set
     * writes through to the array, and add or remove throw UnsupportedOperationException. A null
     * outer array throws NullPointerException in the loop.
     */
    private List<List<String>> getList(String[][] data_oz) {
        List<List<String>> list_oz = new ArrayList<List<String>>();
        for (String[] lists:data_oz) {
            list_oz.add(Arrays.asList(lists));
        }

        return list_oz;
    }
}
