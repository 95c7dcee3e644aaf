/*
 * Lets the user pick a place on a Baidu map and hands the chosen PoiInfo back to the calling
 * activity. The map opens centred on the coordinates held in MyApplication. A nearby POI search
 * around currentLatlng fills poiInfoList, the list the RecyclerView adapter shows. Dragging the
 * map, tapping the re-centre icon or a successfully geocoded search query moves currentLatlng and
 * then calls onRefresh, as pull-to-refresh does. onRefresh waits one second, resets the page,
 * clears the list and searches again, while pull-up appends the next page to the same list.
 * Tapping a row sets RESULT_OK with that item and finishes.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SearchView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.utils.BaiduUtil.BaiduPoiUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SellerMapActivity extends BaseActivity implements View.OnClickListener,SpringView.OnFreshListener ,OnGetPoiSearchResultListener,SearchView.OnQueryTextListener,BaseQuickAdapter.OnItemClickListener, OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener {

    /**
     * POI search keyword. It starts as a fixed default and is replaced by each submitted query, so
     * later refreshes and page loads keep searching with the last query.
     */
    private String keyword="大厦";
    /**
     * Page index passed to the nearby search. onRefresh sets it back to 0, and onLoadmore
     * increments it only while it is below maxPage.
     */
    private int currentPage;
    @BindView(R.id.springView_map)
    SpringView springView_map;

    @BindView(R.id.recyclerView_map)
    RecyclerView recyclerView_map;

    @BindView(R.id.imageView_centerAgain)
    ImageView imageView_centerAgain;

    @BindView(R.id.imageView_marker)
    ImageView imageView_marker;

    private BaiduMap mBaiduMap;
    private LatLng currentLatlng;

    private GeoCoder geoCoder;
    /**
     * A single shared handler for delayed refreshes, so that onRefresh can replace a waiting task
     * and onDestroy can drop it.
     */
    private Handler refreshHandler=new Handler();
    /**
     * Rows of the adapter. Results are appended page by page and the list is cleared before a new
     * search; each change is followed by a notify on poiAdapter so the rows stay in step.
     */
    List<PoiInfo> poiInfoList;
    private TextureMapView textureMapView;
    private SearchView searchView_map;
    /**
     * Total page count from the latest POI result. It is 0 until a first result arrives, which
     * keeps onLoadmore from fetching before then.
     */
    private int maxPage;
    private PoiAdapter poiAdapter;
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_map;
    }

    BitmapDescriptor mCurrentMarker;

    @Override
    protected void initView() {
        // The setup order matters: poiInfoList has to exist before initRecycler passes it to the
        // adapter, and currentLatlng has to be set before locate and getNearbyPoi read it.
        setTitleLayout("选择地址");
        searchView_map=(SearchView)findViewById(R.id.searchView_map);
        //对控件进行初始化
        textureMapView=(TextureMapView)findViewById(R.id.textureMapView);
        textureMapView.showScaleControl(false);
        textureMapView.showZoomControls(false);
        mBaiduMap=textureMapView.getMap();
        // Drag and zoom endings arrive in onMapStatusChangeFinish, which is what re-runs the
        // search for the new map centre.
        mBaiduMap.setOnMapStatusChangeListener(this);
        //图标
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.dajian_marker);
        //集合对象的实例化
        poiInfoList=new ArrayList<>();
        //initSearchView
        initSearchView();
        //initSpringView
        initSpringView();
        //实例化RecyclerView
        initRecycler();
        //定位到用户当前的位置
        currentLatlng=new LatLng(MyApplication.latitude,MyApplication.longitude);
        imageView_centerAgain.setOnClickListener(this);
        //定位
        locate();
        //获取周边详细信息
        getNearbyPoi();
    }

    private void initSearchView() {
        // The search view is expanded at once and shows a submit button. Only a submitted query
        // triggers work, because onQueryTextChange just returns true.
        searchView_map.setIconifiedByDefault(true);
        searchView_map.setSubmitButtonEnabled(true);
        searchView_map.onActionViewExpanded();
        searchView_map.setOnQueryTextListener(this);
    }

    /**
     * RecyclerView初始化
     */
    private void initRecycler() {
        // Rows come from poiInfoList, the same list that onGetPoiResult appends to and onItemClick
        // indexes by position.
        poiAdapter=new PoiAdapter(R.layout.adapter_poi,poiInfoList);
        poiAdapter.setOnItemClickListener(this);
        // The empty view is inflated against the RecyclerView's parent without being attached, so
        // its layout params resolve. The adapter shows it while the list has no rows.
        View view=getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_map.getParent(),false);
        poiAdapter.setEmptyView(view);
        recyclerView_map.setAdapter(poiAdapter);
        LinearLayoutManager linearLayout=new LinearLayoutManager(this);
        recyclerView_map.setLayoutManager(linearLayout);
        recyclerView_map.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView() {
        // The header and footer enable pull-down and pull-up, which reach onRefresh and onLoadmore
        // through the listener set next.
        springView_map.setHeader(new DefaultHeader(this));
        springView_map.setFooter(new DefaultFooter(this));
        springView_map.setListener(this);
    }

    /**
     * 定位
     */
    private void locate() {
        /**
         * 对地图进行定位,定位需要的两个条件,1、经纬度；2、缩放级别
         */
        LatLng latLng=new LatLng(currentLatlng.latitude,currentLatlng.longitude);
        mBaiduMap.setMyLocationEnabled(false);

        //地图状态更新
        MapStatusUpdate mapStatusUpdate=MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16f).build());
        // Centres the map on the copied current position at zoom level 16, the two values the
        // centring needs.
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //将定位小图标动画的持续时间
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dianzan_suc_anim);
        // Overrides whatever duration the animation resource sets, so the marker bounce always
        // lasts 300 ms.
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
    }

    /**
     * 获取周边位置热点
     */
    private void getNearbyPoi(){
        // Searches around currentLatlng for keyword with a radius argument of 2000 on page
        // currentPage. The result comes back to onGetPoiResult, because this activity is passed as
        // the listener.
        BaiduPoiUtil.getLocationNearby(currentLatlng,keyword,2000,currentPage,this);
    }

    /**
     * 地址和经纬度之间相互编码功能
     * @param address
     */
    private void geoCoder(String address){
        //实例化地址编码功能
        if(geoCoder!=null){
            // The previous GeoCoder is destroyed before a new one is made, so at most one geocoder
            // is registered with this listener; onDestroy releases the last one.
            geoCoder.destroy();
        }
        geoCoder=GeoCoder.newInstance();
        //注册地址编码监听
        geoCoder.setOnGetGeoCodeResultListener(this);
        //地址编码所需的参数
        GeoCodeOption geoCodeOption=new GeoCodeOption();
        // Only the address text is meaningful here; it is the raw query that the user submitted.
        geoCodeOption.city("").address(address);
        //发送地址编码的请求
        geoCoder.geocode(geoCodeOption);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Runs one second later on this thread's looper. Resetting the page to 0 and clearing the
        // list happen together, so the new fetch fills an empty list from the first page.
        // A refresh still waiting is replaced by this one.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(new Runnable() {
            public void run() {
                // The header animation is ended first, then the reload starts from page 0 with an
                // empty list.
                springView_map.onFinishFreshAndLoad();
                currentPage=0;
                //清除集合中的数据
                poiInfoList.clear();
                //重新获取周边信息
                getNearbyPoi();
            }
        },1000);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadmore() {
        // After one second this ends the footer animation and requests the next page, which
        // onGetPoiResult appends after the existing rows rather than replacing them.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                springView_map.onFinishFreshAndLoad();
                //获取周边位置
                if(currentPage<maxPage){
                    currentPage++;
                    getNearbyPoi();
                }
            }
        },1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_centerAgain:
                /*
                点击定位到用户的位置
                 */
                currentLatlng=new LatLng(MyApplication.latitude,MyApplication.longitude);
                // Re-reads the coordinates held in MyApplication, centres the map on them, and
                // then reloads the list around that point through the delayed refresh.
                locate();
                onRefresh();
                break;
        }
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // The null check lets a result without POIs leave the list as it is. maxPage is still
        // updated and the adapter notified, so an empty list shows the empty view.
        List<PoiInfo> allPoi=poiResult.getAllPoi();
        maxPage=poiResult.getTotalPageNum();
        if(allPoi!=null){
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

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query becomes the POI keyword and is also geocoded to move the centre. The list is
        // cleared and notified right away, so old rows disappear before the geocode reply arrives.
        keyword=query;
        currentPage=1;
        poiInfoList.clear();
        poiAdapter.notifyDataSetChanged();
        geoCoder(keyword);
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent();
        //传递一个Model对象过去
        intent.putExtra("map",poiInfoList.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On a null or failed geocode, only a toast is shown and the centre stays put. The list
        // that onQueryTextSubmit already cleared therefore stays empty until the next refresh.
        if(geoCodeResult==null||geoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){
            Toasty.info(this,"没有检索到结果").show();
        }else{
            // On success the map recentres on the geocoded point. onRefresh's delayed task then
            // sets currentPage to 0, which overrides the 1 set on submit, before it fetches.
            currentLatlng=geoCodeResult.getLocation();
            locate();
            onRefresh();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if(reverseGeoCodeResult==null||reverseGeoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){
            Toasty.info(this,"没有检索到结果").show();
        }else{
            currentLatlng=reverseGeoCodeResult.getLocation();
            locate();
            onRefresh();
        }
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
     * 地图拖拽结束时的监听,并设置地图的中心是此位置
     * @param mapStatus
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        //获得当前地图的中心
        currentLatlng=mapStatus.target;
        //将定位小图标动画的持续时间
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.marker_anim);
        // Each finished drag or zoom restarts the one-second refresh. Several moves within a
        // second therefore end in a single search around the last centre.
        animation.setDuration(300);
        imageView_marker.startAnimation(animation);
        //请求新的地址信息
        onRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle: it resumes after super.onResume and pauses
        // before super.onPause.
        textureMapView.onResume();
    }

    @Override
    public void onPause() {
        textureMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The pending refresh is dropped so its task cannot run after the map and views are
        // destroyed. The geocoder and the map view are then released.
        refreshHandler.removeCallbacksAndMessages(null);
        if(geoCoder!=null){
            geoCoder.destroy();
        }
        textureMapView.onDestroy();
        super.onDestroy();
    }
}
