/*
 * Bottom dialog for choosing a province, then a city, then a district, taken from the areas.json
 * asset as a tree of AreaModel (provinces hold cities through getChildren, and cities hold
 * districts). One RecyclerView shows one level at a time. Tabs tagged 0, 1 and 2 switch which list
 * the shared SelectAddressAdapter displays, and tapping an item marks it, adds or resets the next
 * tab and moves on to it. Progress is kept in three index fields plus the isSelect flags on the
 * models. A preset from setStartAddress is applied in onCreate, and the chosen models go to
 * AreaSelectListener.
 */
package com.telvarix.zfy_common.widget.address_select;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.address_select.base.BaseAdapter;
import com.telvarix.zfy_common.widget.address_select.data.SelectAddressData;
import com.telvarix.zfy_common.widget.data.AreaModel;
import com.telvarix.zfy_common.widget.utils.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "AddressSelectDialog";
    private TabLayout mTabLayout;
    private RecyclerView mRecyclerView;

    private TabLayout.Tab mPTab;
    private TabLayout.Tab mCTab;
    private TabLayout.Tab mATab;

    private List<AreaModel> provinces = new ArrayList<>();
    private List<AreaModel> cityList = new ArrayList<>();
    private List<AreaModel> areaList = new ArrayList<>();

    /**
     * Tag of the level the recycler is showing: 0 provinces, 1 cities, 2 districts.
     */
    private int tabSelect = 0;
    /**
     * Indices into provinces, cityList and areaList; -1 means nothing has been chosen at that
     * level yet.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected = -1;
    /**
     * When true, tapping a city reports only province and city (with a null district) and closes
     * the dialog.
     */
    private boolean isCity;
    public AddressSelectDialog(@NonNull Context context) {
        super(context);
    }

    public AddressSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddressSelectDialog(@NonNull Context context,boolean isCity) {
        super(context);
        this.isCity=isCity;
    }

    protected AddressSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_select);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        //利用windowmanager获取到屏幕的宽高
        WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        //获取Window的LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // 尺寸
        Point outPoint = new Point();
        d.getSize(outPoint);
        params.width = outPoint.x;
        // Full screen width and 70% of the height, e.g. a 1080x2340 display gives a 1080x1638
        // window.
        params.height = (int) (outPoint.y * 0.7);
        window.setAttributes(params);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.shape_select_address_dialog_bg));
        //设置缩放效果
        window.setWindowAnimations(R.style.PickerAnim);
        mRecyclerView = findViewById(R.id.recycler_view);
        mTabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.img_close).setOnClickListener(this);
        // Must run before the adapter is filled, because it replaces provinces with the parsed
        // list and may build preset city and district tabs.
        initAddressInfo();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        SelectAddressAdapter adapter = new SelectAddressAdapter(R.layout.recycler_address_name, getContext().getApplicationContext());
        adapter.setAllDatas(provinces);
        mRecyclerView.setAdapter(adapter);


        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the level index that createTab stored, not the tab's position in the
                // strip.
                int tag = (int) tab.getTag();
                // Re-selecting the level already shown does nothing, so the list is not reset or
                // rescrolled.
                if (tag == tabSelect) {
                    return;
                }
                tabSelect = tag;
                SelectAddressAdapter adapter = (SelectAddressAdapter) mRecyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }
                // Scrolls to the first flagged item, or stays at 0 if no item at this level is
                // flagged.
                int toPosition = 0;
                switch (tabSelect) {
                    case 0:
                        for (int i = 0; i < provinces.size(); i++) {
                            if (provinces.get(i).isSelect()) {
                                toPosition = i;
                                break;
                            }
                        }
                        adapter.setAllDatas(provinces);
                        break;
                    case 1:
                        for (int i = 0; i < cityList.size(); i++) {
                            if (cityList.get(i).isSelect()) {
                                toPosition = i;
                                break;
                            }
                        }
                        adapter.setAllDatas(cityList);
                        break;
                    default:
                        // The district level uses areaSelected directly instead of scanning flags,
                        // so it can be -1 when no district has been picked.
                        toPosition = areaSelected;
                        Log.d("1111", "toPosition = " + toPosition + ";status =" + areaList.get(toPosition != -1 ? toPosition : 0).isSelect());
                        adapter.setAllDatas(areaList);
                        break;
                }
                adapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(toPosition);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter.setItemOnClickListener(new BaseAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(int position, Object item, Object o1) {


                // The branch follows the tab that is currently selected, which the tab listener
                // keeps in step with the list on screen.
                int tabPosition = mTabLayout.getSelectedTabPosition();


                if (tabSelect == -1) {
                    tabSelect = 0;
                }
                if (tabPosition == 0) {
                    AreaModel province = provinces.get(position);
                    // Tapping the province that is already chosen skips the reset and only moves
                    // on to the city tab.
                    if (provinceSelected != position) {
                        cityList.clear();
                        areaList.clear();
                        mPTab.setText(province.getName());
                        province.setSelect(true);
                        // The first province pick creates and adds the city tab; a later pick
                        // clears the flag on the previous province instead.
                        if (provinceSelected != -1) {
                            provinces.get(provinceSelected).setSelect(false);
                        } else {
                            mCTab = createCityTab();
                            mTabLayout.addTab(mCTab);
                        }

                        // provinceSelected still holds the old index here, so the old city's flag
                        // is cleared under the old province, and the district tab at index 2 is
                        // removed.
                        if (citySelected != -1) {
                            provinces.get(provinceSelected).getChildren().get(citySelected).setSelect(false);
                            mTabLayout.removeTabAt(2);
                        }
                        mCTab.setText("请选择");
                        // provinceSelected must be updated before obtainCityList, which reads that
                        // field to find the cities.
                        provinceSelected = position;
                        obtainCityList(position);
                        citySelected = -1;

                    }
                    // Selecting the city tab fires onTabSelected, which swaps the adapter to the
                    // refilled cityList.
                    mTabLayout.getTabAt(1).select();

                } else if (tabPosition == 1) {
                    AreaModel city = cityList.get(position);
                    if (citySelected != position) {
                        areaList.clear();
                        mCTab.setText(city.getName());
                        city.setSelect(true);
                        if (citySelected != -1) {
                            cityList.get(citySelected).setSelect(false);
                        } else {
                            // The first city pick adds the district tab; later picks only clear
                            // the previous city's flag.
                            mATab = createAreaTab();
                            mTabLayout.addTab(mATab);
                        }
                        mCTab.setText(city.getName());
                        mATab.setText("请选择");
                        citySelected = position;
                        obtainAreaList(position);
                        areaSelected = -1;
                    }
                    mTabLayout.getTabAt(2).select();
                    // In city mode the dialog stops here; without a listener it stays open on the
                    // district tab.
                    if (areaSelectListener != null&&isCity) {
                        areaSelectListener.areaSelect(provinces.get(provinceSelected), cityList.get(citySelected), null);
                        dismiss();
                    }
                } else {
                    AreaModel area = areaList.get(position);
                    if (areaSelected != position) {
                        mATab.setText(area.getName());
                        area.setSelect(true);
                        if (areaSelected != -1) {
                            areaList.get(areaSelected).setSelect(false);
                        }
                        mATab.setText(area.getName());
                        // Refreshes the rows so the new and old districts are recoloured.
                        mRecyclerView.getAdapter().notifyDataSetChanged();
                        areaSelected = position;
                    }

                    // The dialog closes only when a listener is set; otherwise the selection is
                    // just shown.
                    if (areaSelectListener != null) {
                        areaSelectListener.areaSelect(provinces.get(provinceSelected), cityList.get(citySelected), area);
                        dismiss();
                    }
                }
            }
        });
        // Adds the tabs that initAddressInfo prepared for a preset address, then selects the
        // deepest level it reached and sets tabSelect to match.
        mTabLayout.addTab(mPTab);
        if (mCTab == null) {
            return;
        }
        mTabLayout.addTab(mCTab);
        if (mATab == null) {
            mCTab.select();
            tabSelect = 1;
            return;
        }
        mTabLayout.addTab(mATab);

        mATab.select();
        tabSelect = 2;
    }

    /**
     * Reads the whole asset line by line and joins the lines without separators, which Gson parses
     * the same as the original JSON. The reader is closed in finally even if reading fails.
     */
    private void initAddressInfo() {

        StringBuffer sb = new StringBuffer();
        String temp;

        BufferedReader reader = null;
        try {
            InputStream is = getContext().getAssets().open("areas.json");
            reader = new BufferedReader(new InputStreamReader(is));
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                StreamUtil.close(reader);
            }
        }
        provinces = new Gson().fromJson(sb.toString(), new TypeToken<ArrayList<AreaModel>>() {
        }.getType());
        mPTab = createProvinceTab();

        // A preset address is applied only from the province down; without mProvince no city or
        // district preset is looked at.
        if (!TextUtils.isEmpty(mProvince)) {
            initPTab();
        }
    }

    /**
     * Looks up mProvince by exact name. On a match it flags the province, records its index, loads
     * its cities and prepares a city tab that onCreate adds later. With no match the province tab
     * keeps its placeholder text and the lower levels are skipped.
     */
    private void initPTab() {
        if (provinces == null || provinces.size() <= 0) {
            return;
        }

        Pair<Integer, SelectAddressData> pair = searchAddressData(mProvince, provinces);
        if (pair == null) {
            return;
        }
        mPTab.setText(pair.second.name);
        pair.second.status = true;
        provinceSelected = pair.first.intValue();
        obtainCityList(provinceSelected);
        mCTab = createCityTab();

        if (!TextUtils.isEmpty(mCity)) {
            initCTab();
        }

    }

    private void initCTab() {
        // Rebuilds cityList from provinceSelected, which initPTab has just set.
        obtainCityList(citySelected);
        if (cityList == null) {
            return;
        }

        Pair<Integer, SelectAddressData> pair = searchAddressData(mCity, cityList);
        if (pair == null) {
            return;
        }
        mCTab.setText(pair.second.name);
        pair.second.status = true;
        citySelected = pair.first;
        obtainAreaList(citySelected);
        mATab = createAreaTab();

        if (!TextUtils.isEmpty(mArea)) {
            initATab();
        }

    }

    private void initATab() {
        // Rebuilds areaList from provinceSelected and citySelected, which the two earlier preset
        // steps have set.
        obtainAreaList(areaSelected);
        if (areaList == null) {
            return;
        }

        Pair<Integer, SelectAddressData> pair = searchAddressData(mArea, areaList);
        if (pair == null) {
            return;
        }
        mATab.setText(pair.second.name);
        pair.second.status = true;
        areaSelected = pair.first.intValue();
    }

    /**
     * Linear search by exact name that returns the first match with its index, e.g. a match at
     * index 3 gives Pair(3, item). It returns null for a null list or when no name matches.
     */
    private Pair<Integer, SelectAddressData> searchAddressData(String name, List<AreaModel> area) {
        if (area != null) {
            for (int i = 0; i < area.size(); i++) {
                if (TextUtils.equals(name, area.get(i).getName())) {
                    return new Pair<>(i, area.get(i));
                }
            }
        }
        return null;
    }

    /**
     * Refills cityList in place from the province at provinceSelected, so the field keeps pointing
     * at the same list object.
     */
    private void obtainCityList(int position) {
        cityList.clear();
        cityList.addAll(provinces.get(provinceSelected).getChildren());

    }

    private void obtainAreaList(int position) {
        areaList.clear();
        // Needs both provinceSelected and citySelected to be valid indices.
        areaList.addAll(provinces.get(provinceSelected).getChildren().get(citySelected).getChildren());
    }

    private TabLayout.Tab createProvinceTab() {
        return createTab(0);

    }

    private TabLayout.Tab createCityTab() {
        return createTab(1);

    }

    private TabLayout.Tab createAreaTab() {
        return createTab(2);

    }

    /**
     * The tag holds the level index that onTabSelected reads. The font size is applied only when
     * the tab already has a TextView custom view. The text starts as the "please choose"
     * placeholder.
     */
    private TabLayout.Tab createTab(int position) {
        TabLayout.Tab tab = mTabLayout.newTab();

        tab.setTag(position);
        float fontSize = getContext().getResources().getDimension(R.dimen.text_size);
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            ((TextView) customView).setTextSize(fontSize);
        }

        tab.setText("请选择");
        return tab;
    }

    private String mProvince;
    private String mCity;
    private String mArea;

    /**
     * Read only in onCreate, so it must be called before the dialog is first shown to take effect.
     */
    public void setStartAddress(String province, String city, String area) {
        this.mProvince = province;
        this.mCity = city;
        this.mArea = area;
    }

    @Override
    public void onClick(View v) {
        // The close icon is the only view that registers this listener.
        dismiss();
    }

    private AreaSelectListener areaSelectListener;

    public void setAreaSelectListener(AreaSelectListener listener) {
        this.areaSelectListener = listener;
    }

    /**
     * area is null when the dialog was built in city mode.
     */
    public interface AreaSelectListener {
        void areaSelect(AreaModel province, AreaModel city, AreaModel area);
    }
}
