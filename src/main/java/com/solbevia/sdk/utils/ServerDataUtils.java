/*
 * Turns server package responses into display entities. Sale listings become PackageItemTypeEntity
 * rows sorted by price and split into DP and traffic packs. Owned active and usable packages
 * become CouponItemTypeEntity cards, DP and flow summaries, and slide-panel totals. Each instance
 * loads an MCC-to-country map from string-array resources when it is built, and transMccToCountry
 * reads that map, so getInstance rebuilds it on every call. Active packages take usage and expiry
 * from the server, while usable packages are treated as untouched: nothing used, and the remainder
 * equals the purchased total. Several helpers match the local MCC against comma-separated MCC
 * lists by substring and order packages by priority with the same in-place exchange sort.
 */
package com.solbevia.sdk.utils;

import android.content.Context;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.entity.CouponItemTypeEntity;
import com.solbevia.sdk.entity.PackageDpEntity;
import com.solbevia.sdk.entity.PackageFlowEntity;
import com.solbevia.sdk.entity.PackageItemTypeEntity;
import com.solbevia.sdk.entity.PackageSortActiveEntity;
import com.solbevia.sdk.entity.PackageSortUsableEntity;
import com.solbevia.sdk.entity.PlanUseToActivateEntity;
import com.solbevia.sdk.entity.SortEntity;
import com.solbevia.sdk.entity.SponsoreEntity;
import com.solbevia.sdk.entity.base.BaseUIPackageEntity;
import com.solbevia.sdk.entity.base.SlidePackageEntity;
import com.solbevia.sdk.network.response.QueryHistoryAssetsResponse;
import com.solbevia.sdk.network.response.QueryOrderPackageResponse;
import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;
import com.solbevia.sdk.network.response.QuerySalePacakgeResponse;
import com.garlerix.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the context and the MCC map built from it. No method writes either field after
 * construction, so an instance gives the same country text however many times it is used.
 */
public class ServerDataUtils {

    /**
     * Source of resources for the country map and of strings. It is also passed to MccCodeUtil for
     * scope text and to getInstance inside parseTypeInvalidInactive.
     */
    private Context mContext;

    /**
     * mcc码和国家名称的映射表
     */
    private Map<String, String> mccCountryMap;

    /**
     * Loads the country map eagerly, so every construction reads both string arrays from resources
     * before any method can be called.
     */
    private ServerDataUtils(Context context) {
        mContext = context;
        initMccCountry();
    }

    /**
     * 初始化国家的映射表
     */
    private void initMccCountry() {
        mccCountryMap = new HashMap<>();
        List<String> countryNames = Arrays.asList(mContext.getResources()
                .getStringArray(R.array.country_name_en));
        List<String> mccCodes = Arrays.asList(mContext.getResources()
                .getStringArray(R.array.country_mcc_code_en));
        // Codes and names are paired by position, and that position comes from indexOf, which
        // returns the first occurrence. So a duplicated code always pairs with the name at its
        // first position: codes [a, b, a] with names [X, Y, Z] give a→X and b→Y, and Z is never
        // used. The pass is quadratic in the array length.
        for (String mccCode : mccCodes) {
            int i = mccCodes.indexOf(mccCode);
            // countryNames must have an entry at every index a code can take, or get throws
            // IndexOutOfBoundsException and construction fails.
            String country = countryNames.get(i);
            // Codes whose name is empty are left out of the map, so transMccToCountry produces no
            // country text for them.
            if (!"".equals(country)) {
                mccCountryMap.put(mccCode, country);
            }
        }
    }

    /**
     * 创建实例
     *
     * @param context
     * @return
     */
    public static ServerDataUtils getInstance(Context context) {
        // Nothing is cached. Each call returns a new instance and rebuilds the MCC map from
        // resources, so callers in loops pay the resource reads each time.
        return new ServerDataUtils(context);
    }

    /**
     * 创建实例
     *
     * @return
     */
    public static ServerDataUtils getInstance() {
        // Uses the application singleton as the context. If SdkApplication.instance() returns
        // null, initMccCountry fails on getResources during construction.
        return new ServerDataUtils(SdkApplication.instance());
    }

    /**
     * 按价格排序后筛选出DP套餐
     *
     * @param data
     * @return
     */
    public ArrayList<PackageItemTypeEntity> filterDpPackageBySort(List<QuerySalePacakgeResponse.BodyBean> data) {
        ArrayList<PackageItemTypeEntity> listData = new ArrayList<>();
        // Reuses the full sorted mapping and keeps only item type 1, which filterAllPackageBySort
        // assigns to phoneFeeType "DP". Filtering keeps the ascending price order because it walks
        // the sorted list in order.
        ArrayList<PackageItemTypeEntity> itemTypes = filterAllPackageBySort(data);
        if (itemTypes != null && itemTypes.size() > 0) {
            for (int i = 0; i < itemTypes.size(); i++) {
                PackageItemTypeEntity itemType = itemTypes.get(i);
                if (itemType.getItemType() == 1) {
                    listData.add(itemType);
                }
            }
        }
        return listData;
    }

    /**
     * 按价格排序后筛选出流量套餐
     */
    public ArrayList<PackageItemTypeEntity> filterFlowPackageBySort(List<QuerySalePacakgeResponse.BodyBean> data) {
        ArrayList<PackageItemTypeEntity> listData = new ArrayList<>();
        // Same as filterDpPackageBySort, but keeps item type 2, which filterAllPackageBySort
        // assigns to "TRAFFIC_PACKS".
        ArrayList<PackageItemTypeEntity> itemTypes = filterAllPackageBySort(data);
        if (itemTypes != null && itemTypes.size() > 0) {
            for (int i = 0; i < itemTypes.size(); i++) {
                PackageItemTypeEntity itemType = itemTypes.get(i);
                if (itemType.getItemType() == 2) {
                    listData.add(itemType);
                }
            }
        }
        return listData;
    }

    /**
     * 获取所有的DP 包,和流量包的
     */
    public void filterPackageBySort(List<QuerySalePacakgeResponse.BodyBean> data, PackageFilterCallBack callBack) {
        ArrayList<PackageItemTypeEntity> flowListData = new ArrayList<>();
        ArrayList<PackageItemTypeEntity> dpListData = new ArrayList<>();
        // Sorts and maps once, then splits the items in a single pass, instead of once per type as
        // the two single-type filters would.
        ArrayList<PackageItemTypeEntity> itemTypes = filterAllPackageBySort(data);
        if (itemTypes != null && itemTypes.size() > 0) {
            for (int i = 0; i < itemTypes.size(); i++) {
                PackageItemTypeEntity itemType = itemTypes.get(i);
                // Items whose type is neither 1 nor 2 come from an unmatched phoneFeeType and go
                // into neither list.
                switch (itemType.getItemType()) {
                    case 1:
                        dpListData.add(itemType);
                        break;
                    case 2:
                        flowListData.add(itemType);
                        break;
                }
            }
        }

        // Both callbacks run synchronously on the caller's thread, DP first, then flow, and either
        // list may be empty. With a null callBack the lists are built and then dropped.
        if (callBack != null) {
            callBack.onDpPackage(dpListData);
            callBack.onFlowPackage(flowListData);
        }
    }

    /**
     * Sorts the sale beans by ascending salePrice, then maps each bean to one
     * PackageItemTypeEntity, so the result has one item per input bean in price order.
     */
    private ArrayList<PackageItemTypeEntity> filterAllPackageBySort(List<QuerySalePacakgeResponse.BodyBean> data) {
        // data is reassigned to a sorted copy, so the caller's list keeps its own order.
        data = sortListDataByPrice(data);


        ArrayList<PackageItemTypeEntity> originalListData2 = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            QuerySalePacakgeResponse.BodyBean bodyBean = data.get(i);
            PackageItemTypeEntity packageItem = new PackageItemTypeEntity();
            packageItem.setPrice(bodyBean.getSalePrice());
            packageItem.setHead(bodyBean.getSkuName());
            //格式化国家
            packageItem.setScope(transMccToCountry(bodyBean.getMccCode()));

            packageItem.setMccCode(bodyBean.getMccCode());
            packageItem.setSkuId(bodyBean.getSkuId());
            packageItem.setDescription(bodyBean.getDescription());
            // Count is quantity times phoneSkuCount; for example, 2 units of a SKU with count 7
            // gives 14.
            packageItem.setCount(bodyBean.getQuantity() * bodyBean.getPhoneSkuCount());


            // Switching on a String throws NullPointerException when phoneFeeType is null. Any
            // other unmatched value leaves the item type at the entity's default.
            switch (bodyBean.getPhoneFeeType()) {
                case "DP":
                    packageItem.setItemType(1);
                    break;
                case "TRAFFIC_PACKS":
                    packageItem.setItemType(2);
                    break;
            }

            // Every dateType case, including default, stores dateTypeDescription as both time and
            // detail time, so the labels only name the known kinds. A null or empty dateType
            // leaves both fields unset.
            if (bodyBean.getDateType() != null && !"".equals(bodyBean.getDateType())) {
                switch (bodyBean.getDateType()) {
                    case "NO":
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "ABSOLUTE":
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "RELATIVE":
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "CURRENT_PERIOD":
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    default:
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                }
            }
            originalListData2.add(packageItem);
        }
        return originalListData2;
    }

    /**
     * 全部套餐数据，不用分类
     *
     * @param listData
     * @return
     */
    public ArrayList<PackageItemTypeEntity> filterAllPackage(List<QuerySalePacakgeResponse.BodyBean> listData) {


        // Same mapping as filterAllPackageBySort, but items keep the input order because nothing
        // is sorted; listData must be non-null.
        ArrayList<PackageItemTypeEntity> originalListData = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            QuerySalePacakgeResponse.BodyBean bodyBean = listData.get(i);
            PackageItemTypeEntity packageItem = new PackageItemTypeEntity();
            packageItem.setPrice(bodyBean.getSalePrice());
            packageItem.setHead(bodyBean.getSkuName());
            //格式化国家
            packageItem.setScope(transMccToCountry(bodyBean.getMccCode()));

            packageItem.setMccCode(bodyBean.getMccCode());
            packageItem.setSkuId(bodyBean.getSkuId());
            packageItem.setDescription(bodyBean.getDescription());
            packageItem.setCount(bodyBean.getQuantity() * bodyBean.getPhoneSkuCount());


            // phoneFeeType must be non-null here as well, since the switch throws on null.
            switch (bodyBean.getPhoneFeeType()) {
                case "DP":
                    packageItem.setItemType(1);
                    break;
                case "TRAFFIC_PACKS":
                    packageItem.setItemType(2);
                    break;
            }

            // As in the sorted variant, every date kind yields dateTypeDescription for both the
            // list time and the detail time.
            if (bodyBean.getDateType() != null && !"".equals(bodyBean.getDateType())) {
                switch (bodyBean.getDateType()) {
                    case "NO"://没有
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "ABSOLUTE"://绝对时间
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "RELATIVE"://相对时间
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    case "CURRENT_PERIOD"://当前周期
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                    default:
                        packageItem.setTime(bodyBean.getDateTypeDescription());
                        packageItem.setDetailTime(bodyBean.getDateTypeDescription());
                        break;
                }
            }
            originalListData.add(packageItem);
        }

        return originalListData;
    }

    /**
     * 套餐详情
     *
     * @param data
     * @return
     */
    public PackageItemTypeEntity filterOnePackageBySort(QueryOrderPackageResponse.BodyBean data) {
        // A null order body returns null, so callers of the detail view must handle a null item.
        if (data == null) {
            return null;
        }
        PackageItemTypeEntity packageItem = new PackageItemTypeEntity();
        // The detail bean's sale price is narrowed to float, the same type sortListDataByPrice
        // reads from listing beans.
        packageItem.setPrice((float) data.getSalePrice());
        packageItem.setHead(data.getSkuName());
        packageItem.setScope(transMccToCountry(data.getMccCode()));
        packageItem.setMccCode(data.getMccCode());
        packageItem.setSkuId(data.getSkuId());
        packageItem.setDescription(data.getDescription());
        packageItem.setCount(data.getQuantity() * data.getPhoneSkuCount());

        // Same type mapping as the list methods: "DP" is 1, "TRAFFIC_PACKS" is 2, anything else
        // leaves the default, and null throws.
        switch (data.getPhoneFeeType()) {
            case "DP":
                packageItem.setItemType(1);
                break;
            case "TRAFFIC_PACKS":
                packageItem.setItemType(2);
                break;
        }

        if (data.getDateType() != null && !"".equals(data.getDateType())) {
            switch (data.getDateType()) {
                case "NO":
                    packageItem.setTime(data.getDateTypeDescription());
                    packageItem.setDetailTime(data.getDateTypeDescription());
                    break;
                case "ABSOLUTE":
                    packageItem.setTime(data.getDateTypeDescription());
                    packageItem.setDetailTime(data.getDateTypeDescription());
                    break;
                case "RELATIVE":
                    packageItem.setTime(data.getDateTypeDescription());
                    packageItem.setDetailTime(data.getDateTypeDescription());
                    break;
                case "CURRENT_PERIOD":
                    packageItem.setTime(data.getDateTypeDescription());
                    packageItem.setDetailTime(data.getDateTypeDescription());
                    break;
                default:
                    packageItem.setTime(data.getDateTypeDescription());
                    packageItem.setDetailTime(data.getDateTypeDescription());
                    break;
            }
        }
        return packageItem;
    }

    /**
     * 根据价格进行排序数据。
     *
     * @param dpData
     * @return
     */
    private ArrayList<QuerySalePacakgeResponse.BodyBean> sortListDataByPrice(List<QuerySalePacakgeResponse.BodyBean> dpData) {

        // Wraps each bean with its price in a SortEntity, orders the wrappers by price, then
        // unwraps them into a new list. dpData itself is never reordered.
        ArrayList<QuerySalePacakgeResponse.BodyBean> listData = new ArrayList<>();
        ArrayList<SortEntity> sortEntities = new ArrayList<>();
        for (int i = 0; i < dpData.size(); i++) {
            QuerySalePacakgeResponse.BodyBean bodyBean = dpData.get(i);
            float price = bodyBean.getSalePrice();
            String title = bodyBean.getSkuId();
            if (bodyBean != null) {
                sortEntities.add(new SortEntity(price, title, bodyBean));
            }
        }

        // 在内存中按照salePrice排序, 低->高
        for (int i = 0; i < sortEntities.size(); i++) {
            // Exchange sort: slot i is compared with every later slot j and swapped whenever it
            // holds the higher price, so after pass i the smallest remaining price sits at i. For
            // prices [5, 3, 4], pass 0 swaps 5 and 3 giving [3, 5, 4], and pass 1 swaps 5 and 4
            // giving [3, 4, 5]. Equal prices are never swapped, and the cost is quadratic.
            int a = i;
            for (int j = i + 1; j < sortEntities.size(); j++) {
                SortEntity entity = sortEntities.get(a);
                Float price = entity.getPrice();
                SortEntity nextEntity = sortEntities.get(j);
                Float nextPrice = nextEntity.getPrice();

                if (price > nextPrice) {
                    sortEntities.set(a, nextEntity);
                    sortEntities.set(j, entity);
                }
            }
        }


        // Unwrapping keeps the sorted order, so the returned list lines up with the price sequence
        // traced above.
        for (int i = 0; i < sortEntities.size(); i++) {
            SortEntity sortEntity = sortEntities.get(i);
            if (sortEntity != null) {
                listData.add(sortEntity.getBean());
            }
        }

        return listData;
    }

    /**
     * 对套餐进行分类，有结束时间的按结束时间由晚到早排列，其余放在最后
     *
     * @param listData
     */
    public List<QueryHistoryAssetsResponse.BodyBean.RecordsBean> filterPackageByExpiredDate(List<QueryHistoryAssetsResponse
            .BodyBean.RecordsBean> listData) {
        // The result is the dated records, latest end date first, followed by the records with no
        // end date in their input order.
        List<QueryHistoryAssetsResponse.BodyBean.RecordsBean> resultList = new ArrayList<>();
        List<QueryHistoryAssetsResponse.BodyBean.RecordsBean> dateBeanList = new ArrayList<>();
        List<QueryHistoryAssetsResponse.BodyBean.RecordsBean> datelessBeanList = new ArrayList<>();

        // Any exception, including the NullPointerException from a null listData, is caught and
        // printed. The method then returns resultList, which stays empty because it is filled only
        // after both passes finish.
        try {
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    QueryHistoryAssetsResponse.BodyBean.RecordsBean bodysBean = listData.get(i);
                    long endDate = bodysBean.getEndDate();
                    // A record counts as dated only when endDate is positive; zero or negative
                    // values go to the trailing group.
                    if (!"".equals(endDate) && endDate > 0) {
                        dateBeanList.add(bodysBean);
                    } else {
                        //没有结束时间的，统一展现在最后面
                        datelessBeanList.add(bodysBean);
                    }
                }
                //按照结束时间由晚到早进行排序
                long currentDate = System.currentTimeMillis();
                // Exchange sort on the distance now − endDate, swapping when the later record is
                // closer, which orders end dates descending. With now 1000 and end dates 100, 300,
                // 200, the distances are 900, 700, 800 and the result is 300, 200, 100. Because
                // now is the same for both sides, this order equals sorting endDate directly from
                // high to low.
                for (int i = 0; i < dateBeanList.size(); i++) {
                    int a = i;
                    for (int j = i + 1; j < dateBeanList.size(); j++) {
                        QueryHistoryAssetsResponse.BodyBean.RecordsBean sourceBodyBean = dateBeanList.get(a);
                        QueryHistoryAssetsResponse.BodyBean.RecordsBean nextBodyBean = dateBeanList.get(j);

                        long sourceTime = sourceBodyBean.getEndDate();
                        long nextTime = nextBodyBean.getEndDate();

                        long sourceDistanceTime = currentDate - sourceTime;
                        long nextDistanceTime = currentDate - nextTime;
                        //如果下一条的时间延后，小于当前的，就替换一下位置
                        if (nextDistanceTime < sourceDistanceTime) {
                            // Logs every swap, so a long list out of order writes many debug
                            // lines.
                            LogUtils.d("nextDistanceTime : " + nextDistanceTime + "\n sourceDistanceTime :" + sourceDistanceTime + "\n" +
                                    "change position");
                            dateBeanList.set(a, nextBodyBean);
                            dateBeanList.set(j, sourceBodyBean);
                        }
                    }
                }
                resultList.addAll(dateBeanList);
                resultList.addAll(datelessBeanList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

    /**
     * 类型有效期内
     * 套餐服务器信息返回  就是转换成展示ui
     *
     * @param bodysBean
     * @return
     */
    public CouponItemTypeEntity parseTypeUsingItem(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {

        // Always builds a USING card. The scope text comes from
        // MccCodeUtil.spritToCountrysRangeString, not from this class's country map.
        CouponItemTypeEntity packageItemType = new CouponItemTypeEntity(CouponItemTypeEntity.USING);

        packageItemType.setViewHead(bodysBean.getSkuName());
        packageItemType.setViewScope(MccCodeUtil.spritToCountrysRangeString(mContext, bodysBean.getMccCode()));

        packageItemType.setViewPrice(bodysBean.getSkuPrice());

        //保证有效日期
        if ("".equals(bodysBean.getStartDate()) ||
                bodysBean.getStartDate() <= 0 || "".equals(bodysBean.getEndDate())
                || bodysBean.getEndDate() <= 0) {
            //永久请况
            String baseStr = mContext.getResources().getString(R.string.common_packaage_permanent);
            // Both date branches end by setting view and detail time to dateTypeDescription, so
            // the shown text does not depend on whether start and end dates exist.
            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        } else {
            long startTime = bodysBean.getStartDate();
            long endTime = bodysBean.getEndDate();
            String startTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(startTime);
            String endTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(endTime);

            String startTimeFormat = TimeFormatUtil.getStringDateShortSpecial(startTime);
            String endTimeFormat = TimeFormatUtil.getStringDateShortSpecial(endTime);

            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        }

        // Fills total, package type, remaining, used and progress from the active bean's measured
        // usage; see setActivePackageUseInfo for the arithmetic.
        setActivePackageUseInfo(bodysBean, packageItemType);


        // The fields set from here on are copied unchanged from the bean for the detail page.
        packageItemType.setExpireTime(bodysBean.getExpireTime());
        //拥有见详情页面的信息
        packageItemType.setSkuName(bodysBean.getSkuName());
        packageItemType.setSubsId(bodysBean.getSubsId());
        packageItemType.setMccCode(bodysBean.getMccCode());
        packageItemType.setSkuPrice(bodysBean.getSkuPrice());
        packageItemType.setPartnerOrderNo(bodysBean.getPartnerOrderNo());
        //描述
        packageItemType.setDescription(bodysBean.getDescription());
        //购买的字段
        packageItemType.setPurchaseTime(bodysBean.getCreateDate());
        //生效时间
        packageItemType.setEffectiveTime(bodysBean.getEffectiveTime());

        //区分免费套餐data和普通套餐
        String orderType = bodysBean.getOrderType();
        // For FREE orders, the source shown is awardTypeStr instead of the order type. A null
        // orderType is not "FREE", so null is stored as the source.
        if (!"FREE".equals(orderType)) {
            packageItemType.setFromType(orderType);
        } else {
            packageItemType.setFromType(bodysBean.getAwardTypeStr());
        }
        return packageItemType;
    }


    /**
     * 类型是失效的情况
     *
     * @param bodysBean
     * @return
     */
    public CouponItemTypeEntity parseTypeInvalidUsing(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {

        CouponItemTypeEntity packageItemType = null;

        // The card type depends on the VSIM state at call time: USING when started, INVALID_USING
        // otherwise. The same bean can therefore give different cards on repeated calls.
        if (VsimStatusPropUtil.getVsimIsStarted()) {
            //vsim是开启状态，置为可用类型
            packageItemType = new CouponItemTypeEntity(CouponItemTypeEntity.USING);
        } else {
            packageItemType = new CouponItemTypeEntity(CouponItemTypeEntity.INVALID_USING);
        }

        packageItemType.setViewHead(bodysBean.getSkuName());
        packageItemType.setViewScope(MccCodeUtil.spritToCountrysRangeString(mContext, bodysBean.getMccCode()));

        packageItemType.setViewPrice(bodysBean.getSkuPrice());

        //保证有效日期
        if ("".equals(bodysBean.getStartDate()) ||
                bodysBean.getStartDate() <= 0 || "".equals(bodysBean.getEndDate())
                || bodysBean.getEndDate() <= 0) {
            //永久请况
            String baseStr = mContext.getResources().getString(R.string.common_packaage_permanent);
            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        } else {
            long startTime = bodysBean.getStartDate();
            long endTime = bodysBean.getEndDate();
            String startTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(startTime);
            String endTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(endTime);

            String startTimeFormat = TimeFormatUtil.getStringDateShortSpecial(startTime);
            String endTimeFormat = TimeFormatUtil.getStringDateShortSpecial(endTime);

            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        }

        // From here on, the card is filled exactly as in parseTypeUsingItem, including usage,
        // detail fields and the FREE source rule.
        setActivePackageUseInfo(bodysBean, packageItemType);


        packageItemType.setExpireTime(bodysBean.getExpireTime());
        //拥有见详情页面的信息
        packageItemType.setSkuName(bodysBean.getSkuName());
        packageItemType.setSubsId(bodysBean.getSubsId());
        packageItemType.setMccCode(bodysBean.getMccCode());
        packageItemType.setSkuPrice(bodysBean.getSkuPrice());
        packageItemType.setPartnerOrderNo(bodysBean.getPartnerOrderNo());
        //描述
        packageItemType.setDescription(bodysBean.getDescription());
        //购买的字段
        packageItemType.setPurchaseTime(bodysBean.getCreateDate());
        //生效时间
        packageItemType.setEffectiveTime(bodysBean.getEffectiveTime());


        //区分免费套餐data和普通套餐
        String orderType = bodysBean.getOrderType();
        if (!"FREE".equals(orderType)) {
            packageItemType.setFromType(orderType);
        } else {
            packageItemType.setFromType(bodysBean.getAwardTypeStr());
        }
        return packageItemType;
    }

    /**
     * 类型是不生效的
     *
     * @param bodysBean
     * @return
     */
    public CouponItemTypeEntity parseTypeInvalidInactive(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean) {

        // Built from a usable bean, so usage comes from setUsablesPackageUseInfo, which treats the
        // package as not yet used.
        CouponItemTypeEntity packageItemType = new CouponItemTypeEntity(CouponItemTypeEntity.INVALID_INACTIVE);

        packageItemType.setViewHead(bodysBean.getSkuName());
        packageItemType.setViewScope(MccCodeUtil.spritToCountrysRangeString(mContext, bodysBean.getMccCode()));

        packageItemType.setViewPrice(bodysBean.getSkuPrice());

        // Goes through a new instance built from the same context, which reloads the country map.
        // setUsablesPackageUseInfo reads no instance fields, so the result matches a direct call.
        getInstance(mContext).setUsablesPackageUseInfo(bodysBean, packageItemType);

        // Usable beans carry a subscription time and subscription expiry, which this card stores
        // in place of the active bean's expireTime.
        packageItemType.setSubsTime(bodysBean.getSubsTime());
        packageItemType.setSubsExptime(bodysBean.getSubsExptime());
        //拥有见详情页面的信息
        packageItemType.setSkuName(bodysBean.getSkuName());
        packageItemType.setSubsId(bodysBean.getSubsId());
        packageItemType.setMccCode(bodysBean.getMccCode());
        packageItemType.setSkuPrice(bodysBean.getSkuPrice());
        packageItemType.setPartnerOrderNo(bodysBean.getPartnerOrderNo());
        //描述
        packageItemType.setDescription(bodysBean.getDescription());
        //购买的字段
        packageItemType.setPurchaseTime(bodysBean.getCreateDate());
        //生效时间
        packageItemType.setEffectiveTime(bodysBean.getEffectiveTime());

        //区分免费套餐data和普通套餐
        String orderType = bodysBean.getOrderType();
        // Same source rule as the active cards: FREE orders show awardTypeStr, and others show the
        // order type.
        if (!"FREE".equals(orderType)) {
            packageItemType.setFromType(orderType);
        } else {
            packageItemType.setFromType(bodysBean.getAwardTypeStr());
        }

        if ("".equals(bodysBean.getStartDate()) ||
                bodysBean.getStartDate() <= 0 || "".equals(bodysBean.getEndDate())
                || bodysBean.getEndDate() <= 0) {
            //永久请况
            String baseStr = mContext.getResources().getString(R.string.common_packaage_permanent);
            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        } else {
            long startTime = bodysBean.getStartDate();
            long endTime = bodysBean.getEndDate();
            String startTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(startTime);
            String endTimeFormatLong = TimeFormatUtil.getStringDateLongSpecial(endTime);

            String startTimeFormat = TimeFormatUtil.getStringDateShortSpecial(startTime);
            String endTimeFormat = TimeFormatUtil.getStringDateShortSpecial(endTime);

            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        }
        // These two calls repeat what the date branch already set, so view and detail time end up
        // as dateTypeDescription either way.
        packageItemType.setViewTime(bodysBean.getDateTypeDescription());
        packageItemType.setDetailTime(bodysBean.getDateTypeDescription());

        //通知类型固定为2
        packageItemType.setNoticeType(2);
        return packageItemType;
    }

    /**
     * 类型是不覆盖的
     *
     * @param bodysBean
     * @return
     */
    public CouponItemTypeEntity parseTypeInvalidUsingNotCover(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {

        // Builds an INVALID_USING_NOT_COVER_LOCAL card for an active package. Apart from the card
        // type and the non-Special TimeFormatUtil calls in the dated branch, it is filled like
        // parseTypeUsingItem.
        CouponItemTypeEntity packageItemType = new CouponItemTypeEntity(CouponItemTypeEntity.INVALID_USING_NOT_COVER_LOCAL);
        packageItemType.setViewHead(bodysBean.getSkuName());
        packageItemType.setViewScope(MccCodeUtil.spritToCountrysRangeString(mContext, bodysBean.getMccCode()));

        packageItemType.setViewPrice(bodysBean.getSkuPrice());

        //保证有效日期
        if ("".equals(bodysBean.getStartDate()) ||
                bodysBean.getStartDate() <= 0 || "".equals(bodysBean.getEndDate())
                || bodysBean.getEndDate() <= 0) {
            //永久请况
            String baseStr = mContext.getResources().getString(R.string.common_packaage_permanent);
            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        } else {
            long startTime = bodysBean.getStartDate();
            long endTime = bodysBean.getEndDate();
            String startTimeFormatLong = TimeFormatUtil.getStringDateLong(startTime);
            String endTimeFormatLong = TimeFormatUtil.getStringDateLong(endTime);

            String startTimeFormat = TimeFormatUtil.getStringDateShort(startTime);
            String endTimeFormat = TimeFormatUtil.getStringDateShort(endTime);

            packageItemType.setViewTime(bodysBean.getDateTypeDescription());
            packageItemType.setDetailTime(bodysBean.getDateTypeDescription());
        }

        // Usage figures come from the active bean, the same as for the covering cards.
        setActivePackageUseInfo(bodysBean, packageItemType);

        packageItemType.setExpireTime(bodysBean.getExpireTime());
        //拥有见详情页面的信息
        packageItemType.setSkuName(bodysBean.getSkuName());
        packageItemType.setSubsId(bodysBean.getSubsId());
        packageItemType.setMccCode(bodysBean.getMccCode());
        packageItemType.setSkuPrice(bodysBean.getSkuPrice());
        packageItemType.setPartnerOrderNo(bodysBean.getPartnerOrderNo());
        //描述
        packageItemType.setDescription(bodysBean.getDescription());
        //购买的字段
        packageItemType.setPurchaseTime(bodysBean.getCreateDate());
        //生效时间
        packageItemType.setEffectiveTime(bodysBean.getEffectiveTime());

        //区分免费套餐data和普通套餐
        String orderType = bodysBean.getOrderType();
        if (!"FREE".equals(orderType)) {
            packageItemType.setFromType(orderType);
        } else {
            packageItemType.setFromType(bodysBean.getAwardTypeStr());
        }
        return packageItemType;
    }

    /**
     * 有效期，流量 和 dp的信息展示
     *
     * @param bodysBean
     * @param packageItemType
     */
    private void setActivePackageUseInfo(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean, CouponItemTypeEntity packageItemType) {
        // Derives usage figures from an active bean. phoneFeeType must be non-null because it is
        // switched on; any other value sets only the total.
        String phoneFeeType = bodysBean.getPhoneFeeType();
        long expireTime = bodysBean.getExpireTime();
        long nowDate = bodysBean.getNowDate();
        // The total is quantity times phoneSkuCount and is stored for both types, but only the DP
        // branch uses it further, reading it as a number of days.
        long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
        packageItemType.setTotal(total);
        switch (phoneFeeType) {
            case "DP":
                packageItemType.setPackageType(1);
                //剩余时间
                long dpResultTime = expireTime - nowDate;
                //已经付费的dp总时长
                long total_dpTime = total * 24 * 3600 * 1000;
                // Used time is the paid duration minus the time left. For example, 6 days is
                // 518,400,000 ms; with 1 day (86,400,000 ms) left, used is 432,000,000 ms and
                // progress is about 0.833, passed on with precision 3. If expireTime is already
                // before nowDate, the remainder is negative and used exceeds the paid duration.
                long useTime = total_dpTime - dpResultTime;
                //dp
                packageItemType.setDpRemain(dpResultTime);
                packageItemType.setDpUsed(useTime);
                // This is float division, so a total of 0 days gives NaN or Infinity instead of an
                // exception.
                float progress_dp = NumberFormatUtil.getInstance()
                        .formatNumberToFloat((float) useTime / (float) total_dpTime, 3);
                packageItemType.setProgress(progress_dp);
                break;

            case "TRAFFIC_PACKS":
                packageItemType.setPackageType(2);
                // Traffic usage is measured, not derived from the total. For example, maxUsage
                // 1000 and dataUsage 250 give a remainder of 750 and progress 0.25.
                long maxUsage = bodysBean.getMaxUsage();
                long dataUsage = bodysBean.getDataUsage();
                //剩余可用
                packageItemType.setFlowRemain(maxUsage - dataUsage);
                //已经使用
                packageItemType.setFlowUsed(dataUsage);
                // A maxUsage of 0 makes this float division yield NaN or Infinity instead of
                // throwing.
                float progress_flow = NumberFormatUtil.getInstance()
                        .formatNumberToFloat((float) dataUsage / (float) maxUsage, 3);

                packageItemType.setProgress(progress_flow);
                break;
        }

    }

    public void setUsablesPackageUseInfo(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean, CouponItemTypeEntity
            packageItemType) {
        // Counterpart for packages not yet active: nothing is used, so used and progress are 0 and
        // the remainder is the whole purchased amount. phoneFeeType must be non-null for the
        // switch.
        String phoneFeeType = bodysBean.getPhoneFeeType();
        long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
        packageItemType.setTotal(total);
        switch (phoneFeeType) {
            case "DP":
                packageItemType.setPackageType(1);
                //未激活：已用0，剩余为总时长
                packageItemType.setDpUsed(0);
                // The full duration in ms; for example, a total of 3 days gives 3 × 86,400,000 =
                // 259,200,000.
                packageItemType.setDpRemain(total * 24 * 3600 * 1000);
                packageItemType.setProgress(0);

                break;

            case "TRAFFIC_PACKS":
                // The total is taken as megabytes and stored as bytes, so 500 becomes 524,288,000.
                // This is the same byte unit the active traffic figures use before getPackageSum
                // converts them.
                packageItemType.setPackageType(2);
                //单位为M，转化为字节
                long maxUsage_invalid = total * 1024 * 1024;
                //剩余可用
                packageItemType.setFlowRemain(maxUsage_invalid);
                //已经使用
                packageItemType.setFlowUsed(0);
                packageItemType.setProgress(0);

                break;
        }

    }


    /**
     * 检查排队之后激活套餐是否合理
     *
     * @param planUseToActive
     * @param response
     * @return true 通过不合理套餐筛选
     */
    public boolean isCanActivateByRejudge(PlanUseToActivateEntity planUseToActive, QueryPackageAssetsResponse response) {
        // body, its actives and its usables are dereferenced without checks, so all three must be
        // non-null.
        QueryPackageAssetsResponse.BodyBean body = response.getBody();

        List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives = body.getActives();
        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = body.getUsables();

        //1. 排除有 可用的本地热点和本地套餐
        boolean has_localHotsplot_localPackage = false;

        // Step 1 rejects the activation if any active package already covers the local MCC, as
        // matched by isCanAtivate. The loop does not stop at the first hit; the flag only stays
        // true.
        if (actives.size() > 0) {
            for (int i = 0; i < actives.size(); i++) {
                QueryPackageAssetsResponse.BodyBean.ActivesBean activesBean = actives.get(i);
                String mccCode = activesBean.getMccCode();
                String localMcc = MccCodeUtil.getMcc("");
                boolean isLocalHotspot_pack = isCanAtivate(mccCode, localMcc);
                if (isLocalHotspot_pack) {
                    //已有覆盖本地的活跃套餐，不能激活
                    has_localHotsplot_localPackage = true;
                }
            }
        }
        if (has_localHotsplot_localPackage) {
            return false;
        }


        //有效的有效期内还未激活的套餐
        ArrayList<PlanUseToActivateEntity> packageDataList = new ArrayList<>();
        // Collects usable packages that cover the local MCC and are either inside [start, end) by
        // the server's nowDate, or have no valid dates and so count as permanent.
        for (int i = 0; i < usables.size(); i++) {

            QueryPackageAssetsResponse.BodyBean.UsablesBean usablesBean = usables.get(i);

            String mccCode = usablesBean.getMccCode();
            String localMcc = MccCodeUtil.getMcc("");
            boolean isLocalHotspot_pack = isCanAtivate(mccCode, localMcc);
            if (isLocalHotspot_pack) {
                //保证有效日期
                if (!"".equals(usablesBean.getStartDate()) &&
                        usablesBean.getStartDate() > 0 && !"".equals(usablesBean.getEndDate())
                        && usablesBean.getEndDate() > 0) {
                    long startDate = usablesBean.getStartDate();
                    long endDate = usablesBean.getEndDate();
                    long nowDate = usablesBean.getNowDate();
                    // Validity is judged against nowDate from the bean, which ties the check to
                    // the server's clock and not the device's.
                    if (isInValidDate(startDate, endDate, nowDate)) {
                        PlanUseToActivateEntity planItem = new PlanUseToActivateEntity();
                        planItem.setPlanUseToActivate_subsId(usablesBean.getSubsId());
                        planItem.setPlanUseToActivate_parnerOrderId(usablesBean.getPartnerOrderNo());
                        packageDataList.add(planItem);
                    }
                } else {
                    //永久有效日期
                    PlanUseToActivateEntity planItem = new PlanUseToActivateEntity();
                    planItem.setPlanUseToActivate_subsId(usablesBean.getSubsId());
                    planItem.setPlanUseToActivate_parnerOrderId(usablesBean.getPartnerOrderNo());
                    packageDataList.add(planItem);
                }
            }
        }

        //2. 判断要激活的套餐是否在本地可用的未激活套餐中
        for (int i = 0; i < packageDataList.size(); i++) {
            PlanUseToActivateEntity packageEntity = packageDataList.get(i);
            int subsId = packageEntity.getPlanUseToActivate_subsId();
            String partnerOrderNumber = packageEntity.getPlanUseToActivate_parnerOrderId();

            // A match needs both the same subsId and the same partner order number. Each
            // candidate's order number must be non-null, since equals is called on it. No match,
            // including an empty candidate list, returns false.
            if (subsId == planUseToActive.getPlanUseToActivate_subsId()
                    && partnerOrderNumber.equals(planUseToActive.getPlanUseToActivate_parnerOrderId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 工作使用小票界面展示名字
     *
     * @param response
     * @return
     */
    public ArrayList<String> parsePackageNameList(QueryPackageAssetsResponse response) {
        // Package names are sorted into buckets and joined in a fixed priority order at the end. A
        // null body yields an empty list.
        ArrayList<String> listData = new ArrayList<>();
        ArrayList<String> listData_active_cover_first = new ArrayList<>();
        ArrayList<String> listData_inactive = new ArrayList<>();
        ArrayList<String> listData_invalid_cover_first = new ArrayList<>();
        ArrayList<String> listData_active_notCover = new ArrayList<>();
        ArrayList<String> listData_invalid_notCover = new ArrayList<>();

        QueryPackageAssetsResponse.BodyBean body = response.getBody();
        if (body != null) {
            List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives = body.getActives();
            List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = body.getUsables();

            //活跃
            if (actives != null && actives.size() > 0) {
                // Sorting by priority first means every bucket filled from actives keeps
                // descending priority order.
                ArrayList<PackageSortActiveEntity> activeSorts = sortActiveBean(actives);
                //1. 获取第一条满足本地热点活跃套餐情况
                int index = -1;
                QueryPackageAssetsResponse.BodyBean.ActivesBean active = null;
                for (int i = 0; i < activeSorts.size(); i++) {
                    PackageSortActiveEntity activeSort = activeSorts.get(i);
                    String mccCodeStr = activeSort.getMccCodeStr();
                    String localMcc = MccCodeUtil.getMcc("");
                    // Local coverage here is a single substring test of the local MCC within the
                    // package's MCC text, not the comma split that isCanAtivate uses.
                    if (mccCodeStr.contains(localMcc)) {
                        active = activeSort.getBean();
                        index = i;
                        break;
                    }
                }
                if (active != null) {
                    //添加第一条本地活跃
                    listData_active_cover_first.add(active.getSkuName());
                    // Removing the found item keeps the loop below from adding it a second time.
                    // It still leads the covering bucket, because it is the first local match in
                    // priority order.
                    if (index >= 0) {
                        activeSorts.remove(index);
                    }

                }

                //2. 剩余的激活套餐，本地热点在前面展示，非本地热点在后面展示
                for (int i = 0; i < activeSorts.size(); i++) {
                    PackageSortActiveEntity activeSort = activeSorts.get(i);
                    String mccCodeStr = activeSort.getMccCodeStr();
                    String localMcc = MccCodeUtil.getMcc("");
                    if (mccCodeStr.contains(localMcc)) {
                        listData_active_cover_first.add(activeSort.getBean().getSkuName());
                    } else {
                        listData_active_notCover.add(activeSort.getBean().getSkuName());
                    }
                }
            }

            // A usable goes into the covering bucket only when it is valid now (or permanent) and
            // MccCodeUtil.isContainLocal accepts its MCCs; every other usable goes into the last
            // bucket.
            if (usables != null && usables.size() > 0) {
                ArrayList<PackageSortUsableEntity> usableSorts = sortUsableBean(usables);
                for (int i = 0; i < usableSorts.size(); i++) {
                    QueryPackageAssetsResponse.BodyBean.UsablesBean usablesBean = usableSorts.get(i).getBean();
                    boolean isUsing = isInValidDate(usablesBean);
                    boolean isLocalHotspot = MccCodeUtil.isContainLocal(usablesBean.getMccCode(), MccCodeUtil.getMcc(""));
                    if (isUsing && isLocalHotspot) {
                        listData_invalid_cover_first.add(usablesBean.getSkuName());
                    } else {
                        listData_invalid_notCover.add(usablesBean.getSkuName());
                    }
                }
            }
        }

        //展示优先级排序
        listData.addAll(listData_active_cover_first);
        // Final order: covering actives, covering valid usables, non-covering actives, then the
        // remaining usables. For example, actives A (local) and B (foreign) with usable C (local,
        // valid) give [A, C, B].
        listData.addAll(listData_inactive);
        listData.addAll(listData_invalid_cover_first);
        listData.addAll(listData_active_notCover);
        listData.addAll(listData_invalid_notCover);

        return listData;
    }

    /**
     * 按 priority 排序可用套餐
     *
     * @param usables
     * @return
     */
    public ArrayList<PackageSortUsableEntity> sortUsableBean(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables) {

        // Wraps each usable with its priority and MCC so that callers can read both without
        // unpacking the bean. usables must be non-null.
        ArrayList<PackageSortUsableEntity> listData = new ArrayList<>();
        for (int i = 0; i < usables.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bodyBean = usables.get(i);
            int priority = bodyBean.getPriority();
            String mccCode = bodyBean.getMccCode();
            PackageSortUsableEntity usableSeort = new PackageSortUsableEntity(priority, bodyBean, mccCode);
            listData.add(usableSeort);
        }

        // 1.在内存中按照 priority 排序, 高->低
        for (int i = 0; i < listData.size(); i++) {
            // Exchange sort by descending priority, and equal priorities are never swapped. For
            // priorities [1, 3, 2], pass 0 gives [3, 1, 2] and pass 1 gives [3, 2, 1].
            int a = i;
            for (int j = i + 1; j < listData.size(); j++) {
                PackageSortUsableEntity sourceEntity = listData.get(a);
                int sourcePriority = sourceEntity.getPrority();
                PackageSortUsableEntity nextEntity = listData.get(j);
                int nextPriority = nextEntity.getPrority();
                if (nextPriority > sourcePriority) {
                    listData.set(a, nextEntity);
                    listData.set(j, sourceEntity);
                }
            }
        }

        return listData;
    }

    /**
     * 按 priority 排序活跃套餐
     *
     * @param actives
     * @return
     */
    public ArrayList<PackageSortActiveEntity> sortActiveBean(List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives) {
        // The same wrap-and-sort as sortUsableBean, applied to active beans; actives must be
        // non-null.
        ArrayList<PackageSortActiveEntity> listData = new ArrayList<>();
        for (int i = 0; i < actives.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.ActivesBean bodyBean = actives.get(i);
            int priority = bodyBean.getPriority();
            String mccCode = bodyBean.getMccCode();
            PackageSortActiveEntity activeSeort = new PackageSortActiveEntity(priority, bodyBean, mccCode);
            listData.add(activeSeort);
        }

        // 1.在内存中按照 priority 排序, 高->低
        for (int i = 0; i < listData.size(); i++) {
            // Descending priority. parsePackageNameList relies on the highest priority coming
            // first when it picks the leading local package.
            int a = i;
            for (int j = i + 1; j < listData.size(); j++) {
                PackageSortActiveEntity sourceEntity = listData.get(a);
                int sourcePriority = sourceEntity.getPrority();
                PackageSortActiveEntity nextEntity = listData.get(j);
                int nextPriority = nextEntity.getPrority();
                if (nextPriority > sourcePriority) {
                    listData.set(a, nextEntity);
                    listData.set(j, sourceEntity);
                }
            }
        }

        return listData;
    }

    /**
     * 判断本地热点有可用的激活的热点
     *
     * @param localHotspot
     * @param actives
     * @return
     */
    public boolean isHasValidActivePackage(String localHotspot, List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives) {
        // Returns false for null or empty actives and for an empty localHotspot. Otherwise it
        // returns true exactly when getValidActivaBean finds a match.
        boolean isHasActiveLocalHotspotPackage = false;
        if (actives != null && actives.size() > 0) {
            if (!"".equals(localHotspot)) {

                QueryPackageAssetsResponse.BodyBean.ActivesBean bodyBean = getValidActivaBean(localHotspot, actives);
                if (bodyBean != null) {
                    isHasActiveLocalHotspotPackage = true;
                }
            }
        }
        return isHasActiveLocalHotspotPackage;
    }

    /**
     * 根据热点和活跃集合，获取热点里面可用的热点激活套餐信息。
     *
     * @param localHotspot 本地mcc
     * @param actives
     * @return
     */
    public QueryPackageAssetsResponse.BodyBean.ActivesBean getValidActivaBean(String localHotspot, List<QueryPackageAssetsResponse
            .BodyBean.ActivesBean> actives) {


        // Repeats sortActiveBean's ordering inline, then returns the highest-priority active whose
        // MCC text contains localHotspot, or null if none does.
        ArrayList<PackageSortActiveEntity> activeSorts = new ArrayList<>();

        for (int i = 0; i < actives.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.ActivesBean bodyBean = actives.get(i);
            int priority = bodyBean.getPriority();
            String mccCode = bodyBean.getMccCode();
            PackageSortActiveEntity activeSeort = new PackageSortActiveEntity(priority, bodyBean, mccCode);
            activeSorts.add(activeSeort);
        }

        // 1.在内存中按照 priority 排序, 高->低
        for (int i = 0; i < activeSorts.size(); i++) {
            int a = i;
            for (int j = i + 1; j < activeSorts.size(); j++) {
                PackageSortActiveEntity sourceEntity = activeSorts.get(a);
                int sourcePriority = sourceEntity.getPrority();
                PackageSortActiveEntity nextEntity = activeSorts.get(j);
                int nextPriority = nextEntity.getPrority();
                if (nextPriority > sourcePriority) {
                    activeSorts.set(a, nextEntity);
                    activeSorts.set(j, sourceEntity);
                }
            }
        }

        //2. 排序里面获取一个本地热点的激活套餐
        for (int i = 0; i < activeSorts.size(); i++) {
            PackageSortActiveEntity activeSort = activeSorts.get(i);
            String mccCodeStr = activeSort.getMccCodeStr();
            // This is a single substring test on the whole text, so localHotspot "460" matches
            // "454,460". A multi-code value such as "460,454" matches only where that exact text
            // appears.
            if (mccCodeStr.contains(localHotspot)) {
                QueryPackageAssetsResponse.BodyBean.ActivesBean bean = activeSort.getBean();
                return bean;
            }
        }
        return null;
    }

    /**
     * 处理dp数据
     *
     * @param bodysBean
     */
    public PackageDpEntity filterDpPackage(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {

        //查找到dp的可用时间
        long expireTime = bodysBean.getExpireTime();
        // The remaining time is expireTime − nowDate, both taken from the server. TimeFormatUtil
        // then splits it into days, hours and minutes.
        long nowDate = bodysBean.getNowDate();
        //剩余时间
        long restTime = expireTime - nowDate;

        long restDays = TimeFormatUtil.getLongMsDayNumber(restTime);
        long restHours = TimeFormatUtil.getLongMsToHoursNumber(restTime);
        long restMinuters = TimeFormatUtil.getLongMsToMinuterNumber(restTime);

        //计算dp的占比
        long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
        long total_dpTime = total * 24 * 3600 * 1000;
        float useTime = total_dpTime - restTime;

        float progress_dp = NumberFormatUtil.getInstance().formatNumberToFloat(useTime / total_dpTime, 3);

        LogUtils.d("expireTime : " + expireTime + "\n"
                + "nowDate:" + nowDate + "\n"
                + "restTime : " + restTime + "\n"
                + "restDayas : " + restDays + "\n"
                + "restHours : " + restHours + "\n"
                + "restMinuters : " + restMinuters);

        //过滤名字
        String skuName = bodysBean.getSkuName();
        // The returned entity carries only the name and the remaining days, hours and minutes.
        PackageDpEntity packageDp = new PackageDpEntity();
        packageDp.setPackageName(skuName);
        packageDp.setDays(restDays);
        packageDp.setHours(restHours);
        packageDp.setMinuters(restMinuters);
        return packageDp;
    }

    /**
     * 处理流量数据
     *
     * @param bodysBean
     * @return
     */
    public PackageFlowEntity filterFlowPackage(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {
        // Returns the remaining traffic converted from bytes to MB by formatBytesToMb, or null
        // when dataUsage is above maxUsage.
        long dataUsage = bodysBean.getDataUsage();
        long maxUsage = bodysBean.getMaxUsage();
        //过滤名字
        String skuName = bodysBean.getSkuName();

        float progress_flow = NumberFormatUtil.getInstance()
                .formatNumberToFloat((float) dataUsage / (float) maxUsage, 3);

        LogUtils.d("dataUsage : " + dataUsage);
        LogUtils.d("maxUsage : " + maxUsage);

        // dataUsage equal to maxUsage still returns an entity with 0 remaining; only usage over
        // the limit returns null.
        if (dataUsage <= maxUsage) {

            long result = maxUsage - dataUsage;
            float transResult = NumberFormatUtil.getInstance().formatBytesToMb(result);
            LogUtils.d("transResult : " + transResult);
            PackageFlowEntity packageFlow = new PackageFlowEntity();
            packageFlow.setPackageName(skuName);
            // The float is stored as text, so 12.5 becomes "12.5".
            packageFlow.setResult(transResult + "");
            return packageFlow;
        }
        return null;
    }

    public BaseUIPackageEntity getClassifyActiveWholeNet(QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean) {
        // Returns an empty base entity for a null bean or an unmatched phoneFeeType. It returns
        // null for a traffic pack that is over its limit, because filterFlowPackage returns null
        // in that case.
        BaseUIPackageEntity baseUiPackageEntity = new BaseUIPackageEntity();
        if (bodysBean == null) {
            return baseUiPackageEntity;
        }
        String phoneFeeType = bodysBean.getPhoneFeeType();
        // A null phoneFeeType throws NullPointerException in this String switch.
        switch (phoneFeeType) {
            case "DP":
                PackageDpEntity packageDp = filterDpPackage(bodysBean);
                baseUiPackageEntity = packageDp;
                break;
            case "TRAFFIC_PACKS":
                PackageFlowEntity packageFlow = filterFlowPackage(bodysBean);
                baseUiPackageEntity = packageFlow;
                break;
        }
        return baseUiPackageEntity;
    }

    public BaseUIPackageEntity getClassifyUsableWholeNet(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean) {
        // The same dispatch for usable beans. Both usable helpers always return an entity, so the
        // result is non-null unless phoneFeeType is null, which throws.
        BaseUIPackageEntity baseUiPackageEntity = new BaseUIPackageEntity();
        if (bodysBean == null) {
            return baseUiPackageEntity;
        }
        String phoneFeeType = bodysBean.getPhoneFeeType();
        switch (phoneFeeType) {
            case "DP":
                PackageDpEntity packageDp = filterUsableDpPackage(bodysBean);
                baseUiPackageEntity = packageDp;
                break;
            case "TRAFFIC_PACKS":
                PackageFlowEntity packageFlow = filterUsableFlowPackage(bodysBean);
                baseUiPackageEntity = packageFlow;
                break;
        }
        return baseUiPackageEntity;
    }

    /**
     * The result is quantity × phoneSkuCount as text with no unit conversion, unlike
     * filterFlowPackage, which reports MB converted from bytes.
     */
    private PackageFlowEntity filterUsableFlowPackage(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean) {
        //过滤名字
        String skuName = bodysBean.getSkuName();
        long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
        PackageFlowEntity packageFlow = new PackageFlowEntity();
        packageFlow.setPackageName(skuName);
        packageFlow.setResult(total + "");
        return packageFlow;
    }

    /**
     * An unused DP pack shows its full length, so a total of 7 gives 7 days, 0 hours and 0
     * minutes.
     */
    private PackageDpEntity filterUsableDpPackage(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean) {
        long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
        //过滤名字
        String skuName = bodysBean.getSkuName();
        PackageDpEntity packageDp = new PackageDpEntity();
        packageDp.setPackageName(skuName);
        packageDp.setDays(total);
        packageDp.setHours(0);
        packageDp.setMinuters(0);
        return packageDp;
    }

    /**
     * 处理定向流量包,叠加计算
     *
     * @param bodysBean
     */
    public SponsoreEntity getDirectFlow(List<QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean> bodysBean) {

        // Null or empty input returns null, not the entity allocated here.
        SponsoreEntity sponsore = new SponsoreEntity();
        if (bodysBean == null || bodysBean.size() <= 0) {
            return null;
        }
        // Only the single-pack case sets a package name. With several packs, the name stays unset
        // and the result is the summed remainder.
        if (bodysBean.size() == 1) {
            QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean flowBean = bodysBean.get(0);
            //过滤名字
            String skuName = flowBean.getSkuName();
            sponsore.setPackageName(skuName);
            // Remaining MB is the maximum minus usage, then formatted with precision 1; for
            // example, 100 − 30.25 gives 69.75.
            float flow_remain = flowBean.getMaxDataUsageMB() - flowBean.getDataUsageMB();
            float progress = NumberFormatUtil.getInstance().formatNumberToFloat(flow_remain, 1);
            sponsore.setResult(progress + "");
        } else {

            // Remainders are summed across packs: (100, 30) and (50, 5) give 70 + 45 = 115, stored
            // as "115.0".
            float flow_remain = 0;
            for (int i = 0; i < bodysBean.size(); i++) {
                QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean flowBean = bodysBean.get(i);
                flow_remain += flowBean.getMaxDataUsageMB() - flowBean.getDataUsageMB();
            }
            float progress = NumberFormatUtil.getInstance().formatNumberToFloat(flow_remain, 1);
            sponsore.setResult(progress + "");
        }
        return sponsore;
    }


    /**
     * 侧滑页面获取套餐累加虚拟数据
     *
     * @param bodyBean（虚拟套餐）
     */
    public SlidePackageEntity getPackageSum(QueryPackageAssetsResponse bodyBean) {
        // Accumulators: the DP values are in ms. flowRemain and sponsorTmpFlow end up in MB. The
        // flow_page_sponsor fields track directional packs in MB.
        long sponsorFlowUsed = 0;
        float flow_page_sponsor_remain = 0;
        long sponsorTmpFlow = 0;
        long flow_page_sponsor_max = 0;
        //(有效期+流量包)
        long flowRemain = 0;
        long dpUsable = 0;
        long dpRemain = 0;
        // Any non-zero code, or a null body, leaves every total at 0 and still returns an entity.
        if (bodyBean.getCode() == 0) {
            //成功状态下计算，否则全部为0
            QueryPackageAssetsResponse.BodyBean authPackage = bodyBean.getBody();
            if (authPackage != null) {

                //1、优先计算活跃套餐的总量
                List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives = authPackage.getActives();

                if (actives != null) {
                    LogUtils.d("actives : " + actives.size());
                    for (int i = 0; i < actives.size(); i++) {
                        QueryPackageAssetsResponse.BodyBean.ActivesBean bodysBean = actives.get(i);
                        String phoneFeeType = bodysBean.getPhoneFeeType();
                        // phoneFeeType must be non-null, since equals is called on it.
                        if (phoneFeeType.equals("TRAFFIC_PACKS")) {
                            LogUtils.d("TYPE_FLOW");
                            //流量查找到maxUsage
                            long dataUsage = bodysBean.getDataUsage();
                            long maxUsage = bodysBean.getMaxUsage();
                            // Despite its name, this sums each pack's maxUsage, the capacity, in
                            // bytes.
                            sponsorFlowUsed += maxUsage;
                            long activity_flow_remain = maxUsage - dataUsage;
                            flowRemain += activity_flow_remain;
                        } else if (phoneFeeType.equals("DP")) {
                            LogUtils.d("TYPE_DP");
                            //查找到dp的可用时间
                            long expireTime = bodysBean.getExpireTime();
                            long nowDate = bodysBean.getNowDate();
                            long total = bodysBean.getQuantity() * bodysBean.getPhoneSkuCount();
                            long total_dpTime = total * 24 * 60 * 60 * 1000;
                            // DP capacity and remainder are summed in ms: a 6-day pack with 1 day
                            // left adds 518,400,000 to dpUsable and 86,400,000 to dpRemain.
                            dpUsable += total_dpTime;
                            dpRemain += expireTime - nowDate;
                        }
                    }
                }
                //字节转为MB
                sponsorTmpFlow += (long) NumberFormatUtil.getInstance().formatBytesToMb(sponsorFlowUsed);
                // The active traffic totals become MB, truncated to long, here before the usables
                // are added. Usable packs report maxUsageMB already in MB, so adding them earlier
                // would mix bytes and megabytes.
                flowRemain = (long) NumberFormatUtil.getInstance().formatBytesToMb(flowRemain);

                //2、累加可用套餐

                List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = authPackage.getUsables();

                if (usables != null) {
                    LogUtils.d("usables : " + usables.size());
                    for (int i = 0; i < usables.size(); i++) {
                        QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean = usables.get(i);
                        String phoneFeeType = bodysBean.getPhoneFeeType();
                        if (phoneFeeType.equals("TRAFFIC_PACKS")) {
                            //用于合并计算
                            long maxUsageMB = bodysBean.getMaxUsageMB();
                            LogUtils.d("maxUsage : " + maxUsageMB);
                            // Usable traffic is unused, so its whole MB capacity is added to both
                            // the capacity total and the remaining total.
                            sponsorTmpFlow += maxUsageMB;
                            flowRemain += maxUsageMB;
                        } else if (phoneFeeType.equals("DP")) {
                            int phoneSkuCount = bodysBean.getPhoneSkuCount();
                            int quantity = bodysBean.getQuantity();
                            // The 24L literal makes the arithmetic long from that point on. Thirty
                            // days is 2,592,000,000 ms, which exceeds int's 2,147,483,647. The
                            // product quantity × phoneSkuCount is still computed as int.
                            long dpMs = quantity * phoneSkuCount * 24L * 60 * 60 * 1000;
                            dpUsable += dpMs;
                            dpRemain += dpMs;
                        }
                    }
                }
                //3、定向流量包
                List<QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean> directionalFlows = authPackage.getDirectionalFlows();
                if (directionalFlows != null) {
                    LogUtils.d("directionalFlows : " + directionalFlows.size());
                    for (int i = 0; i < directionalFlows.size(); i++) {
                        QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean bodysBean = directionalFlows.get(i);
                        float maxDataUsageMB = bodysBean.getMaxDataUsageMB();
                        float dataUsageMB = bodysBean.getDataUsageMB();
                        float result = maxDataUsageMB - dataUsageMB;
                        flow_page_sponsor_remain += result;

                        // The cast truncates the running sum on every step, so fractions are lost:
                        // maxima of 1.5 and 1.5 give 1, then 2, not 3.
                        flow_page_sponsor_max = (long) (flow_page_sponsor_max + maxDataUsageMB);
                    }
                }
            }

        }

        //4、UI格式化
        if (flow_page_sponsor_remain > 0) {
            // Positive remainders are formatted with precision 1 here. The next check formats
            // again whenever any capacity exists, which also reaches a zero or negative remainder.
            flow_page_sponsor_remain = NumberFormatUtil.getInstance()
                    .formatNumberToFloat(flow_page_sponsor_remain, 1);
        }
        // When there is any directional capacity, the remaining value is rounded to 1 place.
        if (flow_page_sponsor_max > 0) {
            flow_page_sponsor_remain = NumberFormatUtil.getInstance()
                    .formatNumberToFloat(flow_page_sponsor_remain, 1);
        }
        LogUtils.d("package dp time:" + dpRemain + " flow:" + flowRemain + " sponsorMb :" + flow_page_sponsor_remain);
        // The argument order is dpRemain, flowRemain, sponsor remainder, dpUsable, total traffic
        // capacity in MB, sponsor capacity. Several of these share the type long, so swapped
        // arguments still compile.
        SlidePackageEntity alidePackageEntity = new SlidePackageEntity(dpRemain, flowRemain, flow_page_sponsor_remain
                , dpUsable, sponsorTmpFlow, flow_page_sponsor_max);
        return alidePackageEntity;
    }

    /**
     * 判断激活的有效器
     *
     * @param bodysBean
     * @return
     */
    public boolean isInValidDate(QueryPackageAssetsResponse.BodyBean.UsablesBean bodysBean) {
        // Null is not valid. A missing or non-positive start or end date means the package is
        // permanent, so the result is true; otherwise it is checked against the bean's own
        // nowDate.
        if (bodysBean == null) {
            return false;
        }
        if ("".equals(bodysBean.getStartDate()) ||
                bodysBean.getStartDate() <= 0 || "".equals(bodysBean.getEndDate())
                || bodysBean.getEndDate() <= 0) {
            //永久有效
            return true;
        }
        long startDate = bodysBean.getStartDate();
        long endDate = bodysBean.getEndDate();
        long nowDate = bodysBean.getNowDate();
        return isInValidDate(startDate, endDate, nowDate);
    }

    /**
     * 判断是否在有效期内
     * 有效值范围：包括开始时间，不包括结束时间，区间为[开始时间，结束时间)
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public boolean isInValidDate(long startDate, long endDate, long nowDate) {


        try {
            LogUtils.d("isInValidDate ...");
            // Non-positive bounds count as invalid in this overload, unlike the bean overload,
            // which treats them as permanent.
            if (startDate <= 0 ||
                    endDate <= 0 || "".equals(startDate) || "".equals(endDate)) {
                return false;
            }

            if (startDate > 0 && endDate > 0) {
                // Half-open range: with start 1000 and end 2000, now 1000 is valid and now 2000 is
                // not.
                if (nowDate >= startDate && nowDate < endDate) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("isInValidDate exception : " + e.toString());
        }
        return false;
    }

    /**
     * 评判一个mcc是否在热点中
     *
     * @param mccCode
     * @return
     */
    public boolean isCanAtivate(String mccCode, String localHotspot) {
        // Null or empty input on either side is never a match.
        if (mccCode == null || "".equals(mccCode)
                || localHotspot == null || "".equals(localHotspot)) {
            return false;
        }

        String[] hotspots = localHotspot.split(",");
        String[] mccCodes = mccCode.split(",");

        // Each comma piece of localHotspot is searched as a substring of the whole mccCode text.
        // So "454" matches "460,454", and "45" matches too, since no boundary is checked. A
        // leading comma yields an empty first piece, which matches any non-empty mccCode.
        for (String hotpot : hotspots) {
            if (mccCode.contains(hotpot)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 根据mcc码，格式化国家
     *
     * @param mcccode
     * @return
     */
    private String transMccToCountry(String mcccode) {
        //NOTE 这样处理 如果有很多个，就会处理包含更多的国家，后期可以优化显示
        if (mcccode != null && !"".equals(mcccode)) {
            // Countries are collected in first-seen order without repeats, then joined with
            // commas.
            ArrayList<String> countrys = new ArrayList<>();
            String[] split = mcccode.split(",");
            for (int i = 0; i < split.length; i++) {
                String mcc = split[i];
                Set<String> mccKeys = mccCountryMap.keySet();
                // Every map key that contains the piece as a substring adds its country, so one
                // piece can match several keys, in HashMap iteration order.
                for (String key : mccKeys) {
                    if (key != null && key.contains(mcc)) {
                        //已经存在就不要在添加了
                        String country = mccCountryMap.get(key);
                        if (!countrys.contains(country)) {
                            countrys.add(country);
                        }
                    }
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            String format = stringBuilder.append("").toString();
            // With no matches the result is the empty string. With keys 460→A and 454→B, the input
            // "460,454" gives "A,B".
            if (countrys.size() > 0) {
                for (int j = 0; j < countrys.size(); j++) {
                    if (j == 0) {
                        format = stringBuilder.append(countrys.get(j)).toString();
                    } else {
                        format = stringBuilder.append("," + countrys.get(j)).toString();
                    }
                }
            }
            return format;
        }
        return "";
    }

    /**
     * 工具：把毫秒转化为：*天*小时*分格式的字符，其中用到了String资源的字符占位符
     *
     * @param ms
     * @return
     */
    public String formatMsToStrDHM(long ms) {
        //dd天hhh小时mm分钟
        if (ms > 0) {
            // Positive ms are split by TimeFormatUtil and placed into the format_dhm string
            // resource.
            long days = TimeFormatUtil.getLongMsDayNumber(ms);
            long hours = TimeFormatUtil.getLongMsToHoursNumber(ms);
            long minuters = TimeFormatUtil.getLongMsToMinuterNumber(ms);
            String resultStr = StringsUtil
                    .getFormatString(R.string.format_dhm, days, hours, minuters);
            return resultStr;
        } else {
            // Zero or negative input skips resources and returns this fixed text, which is not
            // localized.
            return "0D 0H 0M";
        }
    }

    /**
     * 获取面积最大的激活套餐
     *
     * @param actives
     * @return
     */
    public QueryPackageAssetsResponse.BodyBean.ActivesBean getBiggerAreaPackageActive
    (List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives) {
        // Picks the active bean with the longest MCC text, so "460,454" (7 characters) beats "460"
        // (3). Ties keep the earlier bean. An empty list, or only empty codes, returns null, and a
        // null mccCode throws on length().
        QueryPackageAssetsResponse.BodyBean.ActivesBean activesBeanMax = null;

        int temp = 0;
        for (QueryPackageAssetsResponse.BodyBean.ActivesBean activesBean : actives) {
            String mccCode = activesBean.getMccCode();
            if (!"".equals(mccCode)) {
                int length = mccCode.length();
                if (temp < length) {
                    temp = length;
                    activesBeanMax = activesBean;
                }
            }
        }

        return activesBeanMax;
    }

    /**
     * 获取面积最大的可用套餐
     *
     * @param usables
     * @return
     */
    public QueryPackageAssetsResponse.BodyBean.UsablesBean getBiggerAreaPackageUsable
    (List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables) {
        // The same longest-MCC-text choice as getBiggerAreaPackageActive, applied to usable beans,
        // with the same tie and null rules.
        QueryPackageAssetsResponse.BodyBean.UsablesBean usablesBeanMax = null;

        int temp = 0;
        for (QueryPackageAssetsResponse.BodyBean.UsablesBean usablesBean : usables) {
            String mccCode = usablesBean.getMccCode();
            if (!"".equals(mccCode)) {
                int length = mccCode.length();
                if (temp < length) {
                    temp = length;
                    usablesBeanMax = usablesBean;
                }
            }
        }

        return usablesBeanMax;
    }


    /**
     * Receives the results of filterPackageBySort synchronously, the DP list first and the flow
     * list second.
     */
    public interface PackageFilterCallBack {
        void onDpPackage(ArrayList<PackageItemTypeEntity> listData);

        void onFlowPackage(ArrayList<PackageItemTypeEntity> listData);
    }

}
