/*
 * Shows one place on a Baidu map: start packs a LatLng, a title and an address into the intent,
 * and initView reads them back, sets the title and calls locate. locate places the my-location
 * data at that point, opens an info window with the address text there and centres the map on it
 * at zoom 20. The map view's own onDestroy runs before the activity's.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class MapActivity extends BaseActivity {

    @BindView(R.id.textureMapView)
    TextureMapView textureMapView;
    /**
     * Read from the "latLng" extra; locate dereferences it, so start must be given a non-null
     * point.
     */
    private LatLng currentLatlng;

    private BaiduMap mBaiduMap;

    /**
     * Used as the screen title; address is the text shown in the info window.
     */
    private String addressName;
    private String address;
    public MapActivity() {
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        addressName=getIntent().getStringExtra("addressName");
        address=getIntent().getStringExtra("address");
        currentLatlng= getIntent().getParcelableExtra("latLng");
        setTitleLayout(addressName);
        mBaiduMap=textureMapView.getMap();
        locate(address);
    }

    public static void start(Context context, LatLng latLng, String addressName, String address){
        Intent intent=new Intent(context, MapActivity.class);
        intent.putExtra("addressName",addressName);
        intent.putExtra("address",address);
        intent.putExtra("latLng",latLng);
        context.startActivity(intent);

    }
    private void locate(String address) {
        // Inflated with no parent, since InfoWindow takes the view itself.
        View markerView = LayoutInflater.from(this).inflate(R.layout.layout_baidu_marker,null);
        TextView textView_address=(TextView) markerView.findViewById(R.id.textView_address);
        textView_address.setText(address);
        // 设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(3000)
                // 设置定位方向
                .direction(100)
                .latitude(currentLatlng.latitude)
                .longitude(currentLatlng.longitude).build();
        mBaiduMap.setMyLocationData(locData);
        // Anchored at the same point, with a y offset of -10.
        final InfoWindow mInfoWindow = new InfoWindow(markerView, currentLatlng, -10);
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标，精度圈填充颜色, 精度圈边框颜色）
        int lnkColor = getResources().getColor(R.color.lnk);
        // NORMAL mode, direction enabled, no custom icon (null), and the lnk colour for both the
        // accuracy-circle fill and its border.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null, lnkColor, lnkColor);
        // 设置定位图层配置信息
        mBaiduMap.setMyLocationConfiguration(config);
        mBaiduMap.setMyLocationEnabled(true);
        //显示信息窗口
        mBaiduMap.showInfoWindow(mInfoWindow);
        mBaiduMap.setMyLocationEnabled(false);
        // 设置地图中心点以及缩放级别
        MapStatus mapStatus = new MapStatus.Builder().target(currentLatlng).zoom(20).build();
        // setMapStatus applies the centre and zoom at once, without animation.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    @Override
    protected void onDestroy() {
        // TextureMapView gets the lifecycle call forwarded, before the activity's own onDestroy.
        textureMapView.onDestroy();
        super.onDestroy();
    }
}
