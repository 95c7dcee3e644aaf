/*
 * Lets the user pick a place on a Baidu map and returns it to the host activity as result extra
 * "map". The map opens centred on the MyApplication coordinates at zoom 16. Each time the user
 * finishes moving the map, that centre becomes currentLatlng and the POI list is rebuilt from page
 * 0. Searches go through BaiduPoiUtil with this fragment as listener, and onGetPoiResult appends
 * each page to poiInfoList, the list the adapter displays. Pull-down and pull-up on the SpringView
 * run refresh and next-page steps one second later on a shared Handler.
 */
package com.renritix.dajian.view.fragment.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.PoiAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.utils.BaiduUtil.BaiduPoiUtil;
import com.renritix.dajian.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择答见地址-地图：拖动地图选中心点，列出周边地点，选中后以 "map" 返回给发起答见界面
 */
public class MapFragment extends BaseFragment implements SpringView.OnFreshListener, OnGetPoiSearchResultListener,
        BaseQuickAdapter.OnItemClickListener, BaiduMap.OnMapStatusChangeListener {

    /**
     * Sent with every nearby search. Nothing in this class changes it.
     */
    private String keyword = "大厦";
    /**
     * Page index passed to the search. It starts at 0 and each refresh sets it back to 0.
     */
    private int currentPage;
    /**
     * Page count from the last search result. onLoadmore asks for another page only while
     * currentPage is below it, so before the first result arrives (value 0) load-more fetches
     * nothing.
     */
    private int maxPage;
    /**
     * Posts the delayed refresh and load-more steps. onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    private TextureMapView textureMapView;
    private BaiduMap mBaiduMap;
    /**
     * Centre of the search. initView sets it from MyApplication's coordinates, and
     * onMapStatusChangeFinish sets it to the map target after each move.
     */
    private LatLng currentLatlng;
    private SpringView springView_map;
    private RecyclerView recyclerView_map;
    private PoiAdapter poiAdapter;
    /**
     * Backing list shared with poiAdapter. Row positions in onItemClick index straight into it.
     */
    private List<PoiInfo> poiInfoList;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_map;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        textureMapView = (TextureMapView) view.findViewById(R.id.textureMapView);
        springView_map = (SpringView) view.findViewById(R.id.springView_map);
        recyclerView_map = (RecyclerView) view.findViewById(R.id.recyclerView_map);
        ((ImageView) view.findViewById(R.id.imageView_marker)).setImageResource(R.mipmap.dajian_marker);
        textureMapView.showScaleControl(false);
        textureMapView.showZoomControls(false);
        mBaiduMap = textureMapView.getMap();
        //拖动地图结束时以地图中心重新检索
        mBaiduMap.setOnMapStatusChangeListener(this);
        poiInfoList = new ArrayList<>();

        springView_map.setHeader(new DefaultHeader(getAttachActivity()));
        springView_map.setFooter(new DefaultFooter(getAttachActivity()));
        springView_map.setListener(this);

        poiAdapter = new PoiAdapter(R.layout.adapter_poi, poiInfoList);
        poiAdapter.setOnItemClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_map.getParent(), false);
        poiAdapter.setEmptyView(emptyView);
        recyclerView_map.setAdapter(poiAdapter);
        recyclerView_map.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_map.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));

        //定位到用户当前的位置
        currentLatlng = new LatLng(MyApplication.latitude, MyApplication.longitude);
        // Gives the camera its starting centre and zoom. currentLatlng already holds the same
        // point, so the first search in doBusiness matches what is on screen.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentLatlng).zoom(16f).build()));
    }

    @Override
    public void doBusiness(Context mContext) {
        getNearbyPoi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onDestroyView sets textureMapView to null, so these lifecycle forwards check it first.
        if (textureMapView != null) {
            textureMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (textureMapView != null) {
            textureMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (textureMapView != null) {
            // The map view is released here and the field is cleared, so later onResume or onPause
            // calls skip it.
            textureMapView.onDestroy();
            textureMapView = null;
        }
        super.onDestroyView();
    }

    /**
     * 获取周边位置热点
     */
    private void getNearbyPoi() {
        // Searches around currentLatlng for keyword with a radius argument of 2000, asking for
        // page currentPage. Results arrive in onGetPoiResult.
        BaiduPoiUtil.getLocationNearby(currentLatlng, keyword, 2000, currentPage, this);
    }

    /**
     * After one second, closes the SpringView header, goes back to page 0, empties the list and
     * searches again. The list is cleared first because onGetPoiResult only appends.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();
                currentPage = 0;
                poiInfoList.clear();
                poiAdapter.notifyDataSetChanged();
                getNearbyPoi();
            }
        }, 1000);
    }

    /**
     * After one second, closes the footer and moves to the next page only while currentPage <
     * maxPage. For example, with maxPage 3 and currentPage 1, currentPage becomes 2 and page 2 is
     * requested. Otherwise nothing is fetched.
     */
    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_map.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getNearbyPoi();
                }
            }
        }, 1000);
    }

    /**
     * Records the total page count and appends this page's POIs. A null POI list still updates
     * maxPage and notifies the adapter, which shows its empty view if nothing has been added.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        maxPage = poiResult.getTotalPageNum();
        List<PoiInfo> allPoi = poiResult.getAllPoi();
        if (allPoi != null) {
            poiInfoList.addAll(allPoi);
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * position comes from the adapter and indexes poiInfoList. The chosen PoiInfo is put in the
     * result Intent before the host activity finishes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //选中地点，返回给发起答见界面
        Intent intent = new Intent();
        intent.putExtra("map", poiInfoList.get(position));
        getAttachActivity().setResult(Activity.RESULT_OK, intent);
        getAttachActivity().finish();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * Called when a drag or zoom ends. The new target becomes the search centre, and onRefresh
     * starts again from page 0 after its one-second delay.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        currentLatlng = mapStatus.target;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any refresh or load-more runnable still queued on handler.
        handler.removeCallbacksAndMessages(null);
    }
}
