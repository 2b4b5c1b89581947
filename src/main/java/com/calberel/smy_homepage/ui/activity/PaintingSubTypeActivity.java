/*
 * Shows a grid of painting sub-types read from a JSON list cached in SPUtils under "smy_data", and
 * reveals it 20 items at a time as the user scrolls to the bottom. Tapping a cell opens
 * PaintingListByTypeActivity with the intent's main id, the cell's id and a "name(num)" title.
 * When the intent title is the artist label, a search box is shown. Submitting a keyword filters
 * the cached list by name into tmpBeans and swaps in a fresh adapter; clearing the box swaps back
 * an adapter holding the whole list. All state lives in fields that initView sets up once.
 */
package com.calberel.smy_homepage.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.json.GsonUtil;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.PaintingSubTypeGridAdapter;
import com.calberel.smy_homepage.databinding.ActivityPaintingSubtypeBinding;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.calberel.smy_homepage.viewmodel.HomeVIewModel;
import com.bratetra.basecomponet.common.view.LazyGridView;

import java.util.ArrayList;

public class PaintingSubTypeActivity extends BaseActivityEx<ActivityPaintingSubtypeBinding, HomeVIewModel> {

    /**
     * main_id comes from the "id" extra and is passed to every adapter and every opened list
     * screen; title comes from the "title" extra and decides both the header text and whether
     * search is shown.
     */
    String main_id,title;

    /**
     * Full cached list. Every click listener except the search-result one indexes into it by grid
     * position. This lines up because the paged adapter always shows a prefix of this list
     * starting at index 0.
     */
    ArrayList<PaintingSubTypeBean> beans = new ArrayList<>();
    LazyGridView gv_type;
    PaintingSubTypeGridAdapter mPaintingSubTypeGridAdapter;
    private ImageView mBackIv;
    private TextView mTitle;

    FrameLayout layout_search;
    EditText etSearch;
    ImageView iv_delete_search;
    /**
     * Trimmed text of the search box, updated on each keystroke and overwritten with the keyword
     * when a search is submitted.
     */
    String search="";

    /**
     * Search hits, cleared and refilled in place on every submitted search; the results click
     * listener reads from it by position.
     */
    ArrayList<PaintingSubTypeBean> tmpBeans = new ArrayList<>();

    /**
     * currentCount is the number of pages shown and page is the page size, so the paged adapter
     * holds the first currentCount * page beans.
     */
    private int currentCount = 1;
    private int page = 20;

    @Override
    protected ActivityPaintingSubtypeBinding getBinding() {
        return ActivityPaintingSubtypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected HomeVIewModel getViewModel() {
        return new ViewModelProvider(this, HomeFactory.get(this)).get(HomeVIewModel.class);
    }

    @Override
    protected boolean isDarkFont() {
        return true;
    }

    @Override
    protected boolean isEventBusOn() {
        return false;
    }

    @Override
    protected void initView() {

        // If the stored JSON parses to null, beans becomes null, which is why later code checks
        // beans for null before using it.
        String rootJson = SPUtils.getInstance().getString("smy_data");
        if (rootJson != null) {
            beans = (ArrayList<PaintingSubTypeBean>) GsonUtil.fromJson(rootJson, new TypeToken<ArrayList<PaintingSubTypeBean>>() {
            }.getType());
        }

        main_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        layout_search = findViewById(R.id.layout_search);
        etSearch = findViewById(R.id.etSearch);
        iv_delete_search = findViewById(com.calberel.smy_basemodule.R.id.iv_delete_search);
        iv_delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });


        gv_type = findViewById(R.id.gv_type);
        // Each bottom scroll reveals one more page. With 45 beans the grid starts at 20; the first
        // scroll sets currentCount to 2 and shows 40; the second sets it to 3, and since 45 > 60
        // is false all 45 are shown. Later scrolls keep incrementing currentCount but still show
        // the full list.
        gv_type.setOnScrollBottomListener(new LazyGridView.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {

                // The paged adapter is created only when initView found a title and a non-empty
                // list, so with no data a bottom scroll does nothing.
                if (mPaintingSubTypeGridAdapter != null) {
                    currentCount = currentCount + 1;
                    if (beans.size() > currentCount * page) {
                        mPaintingSubTypeGridAdapter.setbeans(beans.subList(0, currentCount * page));
                    } else {
                        mPaintingSubTypeGridAdapter.setbeans(beans);
                    }
                    mPaintingSubTypeGridAdapter.notifyDataSetChanged();
                }
            }
        });
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into beans because the grid shows beans from index 0.
                PaintingSubTypeBean bean=beans.get(position);
                String title=bean.getName()+"("+bean.getNum()+")";
                PaintingListByTypeActivity.open(PaintingSubTypeActivity.this, main_id, bean.getId(), title);
            }
        });




        mTitle =findViewById(R.id.tv_title);
        mBackIv =findViewById(R.id.iv_exit);
        mTitle.setTextColor(getResources().getColor(R.color.text_color_4f));
        mBackIv.setImageResource(R.mipmap.icon_back_black);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Without a "title" extra the grid gets no adapter, and the search box keeps the
        // visibility set in the layout.
        if(title!=null){
            // Only a title equal to the artist label turns the search box on; every other title
            // hides it.
            if(title.equals("艺术家")){
                layout_search.setVisibility(View.VISIBLE);
            }else{
                layout_search.setVisibility(View.GONE);
            }

            mTitle.setText(title);
            if (beans != null && beans.size() > 0) {
                mPaintingSubTypeGridAdapter = new PaintingSubTypeGridAdapter(this, main_id);
                // First page: with 20 or fewer beans the whole list goes in, otherwise the first
                // 20.
                if (beans.size() > currentCount * page) {
                    mPaintingSubTypeGridAdapter.setbeans(beans.subList(0, currentCount * page));
                } else {
                    mPaintingSubTypeGridAdapter.setbeans(beans);
                }
                gv_type.setAdapter(mPaintingSubTypeGridAdapter);
            }
        }




        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = s.toString().trim();

                // 清空搜索框时恢复显示全部数据
                if (s.length() == 0) {
                    // When the box is emptied, the grid gets a new adapter holding all beans at
                    // once, without paging. The click listener is reset to read from beans, which
                    // replaces the tmpBeans listener a search may have installed.
                    if (beans != null && beans.size() > 0) {
                        PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(PaintingSubTypeActivity.this, main_id);
                        adapter.setbeans(beans);
                        gv_type.setAdapter(adapter);
                        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                PaintingSubTypeBean bean = beans.get(position);
                                String title=bean.getName()+"("+bean.getNum()+")";
                                PaintingListByTypeActivity.open(PaintingSubTypeActivity.this, main_id, bean.getId(), title);
                            }
                        });
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Search and unspecified actions are handled, with or without a KeyEvent. Every other
        // action returns false so the system handles it.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is read fresh from the box at submit time rather than taken from the
                // search field.
                String tempKeyWords = etSearch.getText().toString().trim();
                if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    return false;
                }


                // A blank keyword (after trimming) shows a toast, returns false and leaves the
                // grid unchanged.
                if (TextUtils.isEmpty(tempKeyWords)) {
                    ToastUtil.showLongToast("请输入搜索内容");
                    return false;
                } else {
                    search = tempKeyWords;
                }

                KeyboardUtils.hideSoftInput(PaintingSubTypeActivity.this);

                if (search.length() == 0) {
                    if (beans != null && beans.size() > 0) {
                        PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(PaintingSubTypeActivity.this, main_id);
                        adapter.setbeans(beans);
                        gv_type.setAdapter(adapter);
                        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                PaintingSubTypeBean bean = beans.get(position);
                                String title=bean.getName()+"("+bean.getNum()+")";
                                PaintingListByTypeActivity.open(PaintingSubTypeActivity.this, main_id, bean.getId(), title);
                            }
                        });
                    }

                } else {
                    if (beans != null && beans.size() > 0) {
                        tmpBeans.clear();
                        // A bean matches when its name contains the keyword anywhere, with case
                        // counted.
                        for (PaintingSubTypeBean bean : beans) {
                            if (bean.getName().contains(search)) {
                                tmpBeans.add(bean);
                            }
                        }
                        // With no hits only a toast is shown, and the grid keeps its previous
                        // adapter and listener.
                        if (tmpBeans != null && tmpBeans.size() > 0) {
                            PaintingSubTypeGridAdapter adapter = new PaintingSubTypeGridAdapter(PaintingSubTypeActivity.this, main_id);
                            adapter.setbeans(tmpBeans);
                            gv_type.setAdapter(adapter);
                            gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Positions now index tmpBeans, because this adapter shows
                                    // only the hits.
                                    PaintingSubTypeBean bean = tmpBeans.get(position);
                                    String title=bean.getName()+"("+bean.getNum()+")";

                                    PaintingListByTypeActivity.open(PaintingSubTypeActivity.this, main_id, bean.getId(), title);
                                }
                            });
                        } else {
                            ToastUtil.showLongToast("无搜索结果");
                        }
                    }
                }
                // Returning true consumes the search action once it has been handled.
                return true;
            }
        });



    }
}
