/*
 * Renders one row of a member's card history. convert reads the card type and the record type from
 * each LeaguerCostBean and builds three strings: a label, a detail line and a signed amount. It
 * then writes them, along with a formatted date, into four text views. Records of type 1 are
 * top-ups, shown with a "+" amount and a bonus line. Records of type 0 are uses, shown with a "-"
 * amount and an empty detail line.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.LeaguerCostBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class LeaguerCostAdapter extends BaseQuickAdapter<LeaguerCostBean,BaseViewHolder>{

    public LeaguerCostAdapter(int layoutResId, @Nullable List<LeaguerCostBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerCostBean item) {
        // The three strings start as null and are filled only by the matching branch. For a card
        // type 2, 3 or 4 whose record type is neither 0 nor 1, they reach setText still null.
        String costType = null;
        String costTimes = null;
        String costMoney = null;
        int cardType = item.getCardType();
        int type = item.getType();
        // Card type 1 ignores the record type, while types 2 to 4 branch on it. Any other card
        // type sets no view at all.
        switch (cardType) {

          // 会员卡
          case 1:
            costType ="会员卡折扣"+item.getBaseDiscount()+"折";
            costTimes = "应付"+item.getPayable()+"元";
            costMoney = item.getOrderPrice()+"元";
            // getAddtime is multiplied by 1000L to give the milliseconds transMillsToString takes.
            // The long literal keeps the product from overflowing int, so 1700000000 becomes
            // 1700000000000.
            helper.setText(R.id.textView_costType,costType)
                    .setText(R.id.textView_info,costTimes)
                    .setText(R.id.textView_costDate, DateUtil.transMillsToString(item.getAddtime()*1000L))
                    .setText(R.id.textView_costMoney,costMoney);
            break;
          case 2://储值卡
              if (type==1){//0 消费 1 充值
                  costType ="充值储值卡";
                  costTimes ="获赠"+item.getOtherMoney()+"元";
                  // Top-ups show the base money, while uses show the order price; an order price
                  // of 30 renders as "-30".
                  costMoney ="+"+item.getBaseMoney();
              }else if (type==0){

                  costType ="消费储值卡";
                  costTimes = "";
                  costMoney ="-"+item.getOrderPrice();
              }
              helper.setText(R.id.textView_costType,costType)
                      .setText(R.id.textView_info,costTimes)
                      .setText(R.id.textView_costDate, DateUtil.transMillsToString(item.getAddtime()*1000L))
                      .setText(R.id.textView_costMoney,costMoney);

              break;
          case 3://次卡

              if (type==1){//0 消费 1 充值
                  costType ="充值次卡";
                  costTimes ="获赠"+item.getOtherCount()+"次";
                  costMoney ="+"+item.getOrderPrice();
              }else if (type==0){

                  costType ="使用次卡";
                  costTimes = "";
                  // For count cards a use shows the count taken rather than money, so a base count
                  // of 2 gives "-2次".
                  costMoney ="-"+item.getBaseCount()+"次";
              }

              helper.setText(R.id.textView_costType,costType)
                      .setText(R.id.textView_info,costTimes)
                      .setText(R.id.textView_costDate, DateUtil.transMillsToString(item.getAddtime()*1000L))
                      .setText(R.id.textView_costMoney,costMoney);

              break;
          case 4://时效卡
              if (type==1){//0 消费 1 充值
                  costType ="充值时效卡";
                  costTimes ="获赠"+item.getOtherTime()+"天";
                  costMoney ="+"+item.getOrderPrice();
              }else if (type==0){

                  costType ="使用时效卡";
                  costTimes = "";
                  costMoney ="-"+item.getBaseTime()+"次";
              }

              helper.setText(R.id.textView_costType,costType)
                      .setText(R.id.textView_info,costTimes)
                      .setText(R.id.textView_costDate, DateUtil.transMillsToString(item.getAddtime()*1000L))
                      .setText(R.id.textView_costMoney,costMoney);
            break;



        }


    }
}
