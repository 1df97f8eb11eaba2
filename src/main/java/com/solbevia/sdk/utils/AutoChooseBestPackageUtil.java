/*
 * Picks one data package for the device's MCC from a package-assets response and reports the
 * choice through a stored callback. selectePackageByFilter first looks among already activated
 * packages and, for the highest-priority one passing isPackageValid whose MCC string contains the
 * given mcc, calls resultActiveBean. Failing that, activatePackageByFilter keeps the usable
 * packages that share an exact MCC code with the device and pass isValid, or calls
 * resultNullAvailableBean when none do. The survivors are narrowed step by step, fewest covered
 * countries when their MCC strings differ, then earliest positive end date, then smallest traffic
 * or DP size, and the winner goes to resultUsableBean. The callback sits in a static field shared
 * by every instance and is replaced only by a non-null argument, so results can reach a callback
 * stored by an earlier call.
 */
package com.solbevia.sdk.utils;

import android.content.Context;

import com.solbevia.sdk.entity.PackageSortActiveEntity;
import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;
import com.garlerix.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutoChooseBestPackageUtil {

    /**
     * Lazily created single instance; volatile so the double-checked locking in getInstance sees a
     * fully constructed object.
     */
    private static volatile AutoChooseBestPackageUtil autoActivateUtil;
    /**
     * Used only to read the country string arrays from resources; through getInstance it is the
     * context of the first successful call.
     */
    private        Context                            mContext;
    /**
     * Static, so every instance shares one callback; each result method reports through this field
     * rather than through its argument.
     */
    private static ChoosePackageFilterCallBack        mCallBack;

    public AutoChooseBestPackageUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null while no non-null context has been given, and ignores later contexts once an
     * instance exists.
     */
    public static AutoChooseBestPackageUtil getInstance(Context context) {
        if (autoActivateUtil == null) {
            synchronized (AutoChooseBestPackageUtil.class) {
                if (autoActivateUtil == null && context != null) {
                    autoActivateUtil = new AutoChooseBestPackageUtil(context);
                }
            }
        }
        return autoActivateUtil;
    }

    /**
     * filter best package for auto select or auto activate
     */
    public synchronized void selectePackageByFilter(QueryPackageAssetsResponse packageInfo,
                                                    String mcc,
                                                    ChoosePackageFilterCallBack callBack) {
        // A non-null callback replaces the stored one; a null argument keeps whatever an earlier
        // call stored.
        if (null != callBack) {
            mCallBack = null;
            mCallBack = callBack;
        }

        //没有获取到套餐列表
        if (packageInfo == null) {
            // Only the argument callback hears about a missing response; the stored callback is
            // not used here.
            if (null != callBack) {
                callBack.error(new IllegalArgumentException(""));
            }
            return;
        }

        //拿出有效套餐列表
        QueryPackageAssetsResponse.BodyBean             body    = packageInfo.getBody();
        List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives = body.getActives();
        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = body.getUsables();

        //是否之前已经激活套餐
        if (actives != null && actives.size() > 0) {
            //优先级选择套餐
            QueryPackageAssetsResponse.BodyBean.ActivesBean resultActiveBean = filterBestActivePackage(actives, mcc);
            // A null result covers no valid active package, no MCC match, or a swallowed
            // exception; all of them fall through to choosing among usable packages.
            if (resultActiveBean != null) {//找到优先级套餐
                requestSelectByParams(resultActiveBean);
            } else {
                //走自动激活
                activatePackageByFilter(usables, callBack);
            }
        } else {
            // If usables is null, activatePackageByFilter reports that no usable package matches.
            activatePackageByFilter(usables, callBack);
        }
    }

    /**
     * RULE_1：
     * 选择套餐 优先级
     */
    public QueryPackageAssetsResponse.BodyBean.ActivesBean filterBestActivePackage(
        List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives, String mccStr) {
        // Any exception, for example from a null mccStr in the contains check below, is printed
        // and the method returns null.
        try {
            //Bean实体类
            ArrayList<PackageSortActiveEntity> mAutoActiveBeanArray = new ArrayList<>();
            // Null or empty input skips straight to returning null.
            if(actives != null&&actives.size()>0)
            {
                //套餐循环
                for (int i = 0; i < actives.size(); i++) {
                    QueryPackageAssetsResponse.BodyBean.ActivesBean mActivesBean = actives.get(i);
                    int prority = mActivesBean.getPriority();
                    String mccCode = mActivesBean.getMccCode();
                    LogUtils.d("prority : " + prority + " mccCode :" + mccCode);

                    // Only packages passing isPackageValid take part; the others are dropped
                    // before sorting.
                    if (isPackageValid(mActivesBean)) {
                        mAutoActiveBeanArray.add(new PackageSortActiveEntity(prority, mActivesBean, mccCode));
                    }
                }

                //按优先级从高到低排序
                for (int i = 0; i < mAutoActiveBeanArray.size(); i++) {
                    // Selection-style sort, highest priority first: slot i swaps with any later
                    // entry of higher priority. Example: priorities 1,3,2 become 3,1,2 after i=0
                    // and 3,2,1 after i=1.
                    PackageSortActiveEntity mSortBean = mAutoActiveBeanArray.get(i);
                    int prority = mSortBean.getPrority();
                    for (int u = i + 1; u < mAutoActiveBeanArray.size(); u++) {
                        PackageSortActiveEntity unSortA = mAutoActiveBeanArray.get(u);
                        // Strictly greater, so entries of equal priority are not swapped with each
                        // other.
                        if (unSortA.getPrority() > prority) {
                            //交换数据
                            mAutoActiveBeanArray.set(i, unSortA);
                            mAutoActiveBeanArray.set(u, mSortBean);
                            // Tracks the entry now held in slot i so later comparisons use its
                            // priority.
                            mSortBean = unSortA;
                            prority = unSortA.getPrority();
                        }
                    }
                }

                //MCC code包含传入的mcc
                //套餐循环
                QueryPackageAssetsResponse.BodyBean.ActivesBean resultActiveBean = null;//最终结果

                // The first match in priority order wins, so a lower-priority package is chosen
                // only when no higher one matches.
                for (int i = 0; i < mAutoActiveBeanArray.size(); i++) {
                    // Matching is a plain substring test on the whole MCC string, unlike the
                    // comma-token match of isCoverMcc; mcc 46 would match "460,454".
                    PackageSortActiveEntity mSortBean       = mAutoActiveBeanArray.get(i);
                    //条件判断
                    if (mSortBean.getMccCodeStr().contains(mccStr)) {
                        resultActiveBean = mSortBean.getBean();
                        break;
                    }
                }
                if (resultActiveBean != null) {
                    return resultActiveBean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //套餐是否有效
    public boolean isPackageValid(QueryPackageAssetsResponse.BodyBean.ActivesBean beans) {
        // A null bean is never valid.
        if (beans != null) {
            //到期时间和生效时间为0时，永远可用；
            // 到期时间大于0，且大于当前时间时，可用
            long endDate   = beans.getEndDate();
            //到期时间和生效时间为0时，永远可用
            if (0 == beans.getEndDate() && 0 == beans.getStartDate()) {
                // Both dates 0 means no time limit, so the package is always usable.
                return true;
            }

            //判断套餐有效性，将有效的套餐用于激活
            if ("".equals(endDate) || endDate <= 0 || endDate <= System.currentTimeMillis()) {
                // Otherwise the end date must be positive and later than the device clock; the
                // start date is not checked. Example: start 5, end 0 is rejected.
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 可用列表里是否存在匹配我的MCCcode的
     */
    public boolean isHasAnotherPackageCanUse(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usableList) {
        // A null list yields false; the checks mirror the filter in activatePackageByFilter, but
        // no callback is invoked.
        if (null == usableList) return false;
        //有效套餐 循环
        for (int i = 0; i < usableList.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean beans = usableList.get(i);
            boolean coverMcc = isCoverMcc(beans.getMccCode(), MccCodeUtil.getMcc(""));
            boolean valid = isValid(beans);
            if (coverMcc
                && (valid)) {
                return true;
            }
        }


        return false;
    }

    /**
     * The outcome reaches mCallBack as resultUsableBean, resultNullAvailableBean or error; the
     * chain can also end with no callback when no package fee type is recognised.
     */
    public synchronized void activatePackageByFilter(
        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usableList,
        ChoosePackageFilterCallBack callBack) {
        // Same rule as selectePackageByFilter: only a non-null callback replaces the stored one.
        if (null != callBack) {
            mCallBack = callBack;
        }

        //初始化需要激活套餐
        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> resultUsableBean = new ArrayList<>();

        //有效套餐 循环
        for (int i = 0; usableList != null && i < usableList.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean beans = usableList.get(i);
            // Exact comma-token MCC match against the device MCC, which is read again for each
            // entry.
            boolean coverMcc = isCoverMcc(beans.getMccCode(), MccCodeUtil.getMcc(""));
            boolean valid    = isValid(beans);
            if (coverMcc && valid) {
                resultUsableBean.add(beans);
            }
        }

        if (resultUsableBean.size() == 0) {
            // Reports through mCallBack, so a null argument falls back to the stored callback.
            if (null != mCallBack) {
                mCallBack.resultNullAvailableBean();
            }
            return;
        }

        // Any exception thrown while choosing is printed and passed to the stored callback's
        // error.
        try {
            // When every candidate has the identical MCC string, country counting cannot separate
            // them, so the decision moves straight to dates and size.
            if (isCoverAllSame(resultUsableBean)) {
                LogUtils.d("cover all same");
                rejudgeInvalidDateType(resultUsableBean);
            } else {
                LogUtils.d("cover all different");
                //获取最小覆盖国家数量
                int minSize = 0;
                // Minimum country count over the candidates; entries whose count cannot be
                // resolved count as Integer.MAX_VALUE. Example: counts 3, 1, 1 give minSize 1.
                for (int i = 0; i < resultUsableBean.size(); i++) {
                    QueryPackageAssetsResponse.BodyBean.UsablesBean bean       = resultUsableBean.get(i);
                    int                                             rangCount  = getTheMccCoverCountryCount(bean);
                    if (i == 0) {
                        minSize = rangCount;
                    } else if (minSize > rangCount) {
                        minSize = rangCount;
                    }
                }
                LogUtils.d("dealFilterOderPackage : minCoverCountry = " + minSize);
                //获取最小覆盖的套餐
                ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> minCoverBeans = new ArrayList<>();
                // Collects every candidate tied at the minimum; the count is recomputed for each,
                // reading the resources again.
                for (int i = 0; i < resultUsableBean.size(); i++) {
                    QueryPackageAssetsResponse.BodyBean.UsablesBean bean = resultUsableBean.get(i);
                    if (minSize == getTheMccCoverCountryCount(bean)) {
                        minCoverBeans.add(bean);
                    }
                }
                // A single narrowest package is reported directly; ties go on to the date and size
                // rules. Example: counts 3, 1, 1 leave two beans for rejudgeInvalidDateType.
                if (minCoverBeans.size() == 1) {
                    //直接激活该套餐
                    requestActivateByParams(minCoverBeans.get(0));
                } else {
                    rejudgeInvalidDateType(minCoverBeans);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mCallBack) {
                mCallBack.error(e);
            }
        }
    }

    /**
     * 过滤掉无效数据
     */
    private boolean isValid(QueryPackageAssetsResponse.BodyBean.UsablesBean bean) {
        // Starts as true, so a bean whose start or end date is zero or negative is accepted
        // without any time check.
        boolean invalid = true;
        if (null == bean) {
            return false;
        }
        if (!("".equals(bean.getStartDate())
              || bean.getStartDate() <= 0
              || "".equals(bean.getEndDate())
              || bean.getEndDate() <= 0)) {
            // With both dates positive, the bean passes only when its own nowDate, not the device
            // clock, lies in the range start inclusive to end exclusive.
            invalid = isInValidDate(bean.getStartDate(),
                                    bean.getEndDate(),
                                    bean.getNowDate());
        }//判断"套餐有效时间"
        return invalid;
    }

    /**
     * 判断套餐mccCode 是否 包含用户mcc
     */
    public boolean isCoverMcc(String packageMcc, String myMcc) {
        // Null or empty on either side never matches.
        if (packageMcc == null || "".equals(packageMcc)
            || myMcc == null || "".equals(myMcc)) {
            return false;
        }
        // Both values are comma-separated lists, and any exact common code means coverage.
        // Example: "460,454" against "454" is true, while "4601" against "460" is false.
        String[] myMccStr = myMcc.split(",");
        String[] mccStr   = packageMcc.split(",");
        for (String mMcc : myMccStr) {
            for (String bandMcc : mccStr) {
                if (bandMcc.equals(mMcc)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void rejudgeInvalidDateType(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        // Permanent here means an end date of zero or less. Only when every candidate is permanent
        // does size decide directly; any positive end date first narrows to the earliest one.
        if (isExpireTimeAllSameType(list)) {
            boolean permanent = true;
            for (int i = 0; i < list.size(); i++) {
                QueryPackageAssetsResponse.BodyBean.UsablesBean bean = list.get(i);
                long                                            mIb  = bean.getEndDate();
                // Any positive end date clears the flag, so permanent stays true only if all end
                // dates are zero or negative.
                if (!("".equals(mIb) || mIb <= 0)) {
                    permanent = false;
                }
            }

            if (permanent) {
                LogUtils.d("all expire date type is permanent");
                rejudgePackageSize(list);
            } else {
                LogUtils.d("all expire date type is detail date");
                List<QueryPackageAssetsResponse.BodyBean.UsablesBean> minInvalidDatePackage
                    = rejudgeInvalidDate(list);
                rejudgePackageSize(minInvalidDatePackage);
            }
        } else {
            // Mixed permanent and dated candidates: rejudgeInvalidDate keeps only those sharing
            // the earliest positive end date, so the permanent ones drop out here.
            List<QueryPackageAssetsResponse.BodyBean.UsablesBean> minInvalidDatePackage
                = rejudgeInvalidDate(list);
            rejudgePackageSize(minInvalidDatePackage);
        }
    }

    /**
     * Returns the beans whose end date equals the smallest positive end date. Example: ends 0,
     * 500, 300, 300 give minimum 300 and two beans. With no positive end date the minimum stays 0
     * and beans ending at 0 are returned.
     */
    private ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> rejudgeInvalidDate(
        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        //获取有效期最短的套餐
        long minInvalidDate = 0;
        ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> validPack = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean   = list.get(i);
            long                                            endDate = bean.getEndDate();
            if (!("".equals(endDate) || endDate <= 0)) {
                validPack.add(bean);
            }
        }
        for (int i = 0; i < validPack.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean   = validPack.get(i);
            long                                            mBean = bean.getEndDate();
            if (i == 0) {
                minInvalidDate = mBean;
            } else if (minInvalidDate > mBean) {
                minInvalidDate = mBean;
            }
        }

        LogUtils.d("dealFilterOderPackage : minInvalidDate = " + minInvalidDate);

        //获取有效期最短的套餐列表
        ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> minInvalidDateBeans = new ArrayList<>();
        // Scans the original list; since minInvalidDate comes from validPack, only positive-dated
        // beans can match unless validPack was empty.
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean = list.get(i);
            if (minInvalidDate == bean.getEndDate()) {
                minInvalidDateBeans.add(bean);
            }
        }

        return minInvalidDateBeans;
    }

    /**
     * 判断套餐覆盖流量/DP最小
     */
    private void rejudgePackageSize(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        // When all entries share one sku type, the first bean's phone fee type selects the size
        // rule for the whole list.
        if (isPackageTypeAllSame(list)) {
            LogUtils.d("all package type same");
            String type = list.get(0).getPhoneFeeType();
            switch (type) {
                case "DP":
                    rejudgeMinDpPackageToActivate(list);
                    break;
                case "TRAFFIC_PACKS":
                    rejudgeMinFlowPackageToActivate(list);
                    break;
                // Any other fee type chooses nothing, so no callback is invoked for this run.
                default:
                    break;
            }
        } else {
            LogUtils.d("all package type different");
            //判断所有套餐中 dp 与 流量 共存
            ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> dpBeans   = new ArrayList<>();
            ArrayList<QueryPackageAssetsResponse.BodyBean.UsablesBean> flowBeans = new ArrayList<>();
            // Beans with fee types other than DP and TRAFFIC_PACKS fall in neither group and are
            // never chosen.
            for (int i = 0; i < list.size(); i++) {
                QueryPackageAssetsResponse.BodyBean.UsablesBean bean = list.get(i);
                String type = bean.getPhoneFeeType();
                if ("DP".equals(type)) {
                    dpBeans.add(bean);
                }
                if ("TRAFFIC_PACKS".equals(type)) {
                    flowBeans.add(bean);
                }
            }

            //如果存在流量套餐，激活最小流量，反则激活最小DP
            if (flowBeans.size() > 0) {
                // Traffic packages take precedence: DP packages are considered only when no
                // traffic package is present.
                LogUtils.d("rejudge min flow to activate");
                rejudgeMinFlowPackageToActivate(flowBeans);
            } else if (dpBeans.size() > 0) {
                LogUtils.d("rejudge min dp to activate");
                rejudgeMinDpPackageToActivate(dpBeans);
            }
        }
    }

    /**
     * Picks the DP package with the smallest quantity times phoneSkuCount; on ties the earliest in
     * list order wins because the comparison is strict. Example: (2,3)=6 and (5,1)=5 pick the
     * second.
     */
    private void rejudgeMinDpPackageToActivate(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        QueryPackageAssetsResponse.BodyBean.UsablesBean resultBean     = null;
        int                                             minResultCount = 0;
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean mBeans    = list.get(i);
            int                                             mPackSize = mBeans.getQuantity();
            int                                             mSkuCount = mBeans.getPhoneSkuCount();
            int                                             mDpSize   = mPackSize * mSkuCount;
            if (i == 0) {
                resultBean = mBeans;
                minResultCount = mDpSize;
            } else if (minResultCount > mDpSize) {
                resultBean = mBeans;
                minResultCount = mDpSize;
            }
        }
        if (resultBean != null) {
            requestActivateByParams(resultBean);
        }
    }

    /**
     * Picks the traffic package with the smallest maxUsage, the earliest winning on ties. Example:
     * 1024, 512, 512 picks the second entry.
     */
    private void rejudgeMinFlowPackageToActivate(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        QueryPackageAssetsResponse.BodyBean.UsablesBean resultBean    = null;
        long                                            mResultPackSize = 0;
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean mBeans    = list.get(i);
            //求流量套餐时，获取套餐的最大流量
            long                                            mPackSize = mBeans.getMaxUsage();
            if (i == 0) {
                resultBean = mBeans;
                mResultPackSize = mPackSize;
            } else if (mResultPackSize > mPackSize) {
                resultBean = mBeans;
                mResultPackSize = mPackSize;
            }
        }
        if (resultBean != null) {
            requestActivateByParams(resultBean);
        }
    }

    /**
     * 获取套餐覆盖的国家数量
     */

    private int getTheMccCoverCountryCount(QueryPackageAssetsResponse.BodyBean.UsablesBean bean) {
        // Counts distinct country names whose resource MCC entry contains any of the package's
        // comma-separated codes; a null bean, empty MCC, no match or an exception all yield
        // Integer.MAX_VALUE, so that package ranks last.
        if (null == bean) return Integer.MAX_VALUE;
        String mccCode = bean.getMccCode();

        ArrayList<String> mSortCountryNameArray = new ArrayList<>();
        try {
            if (mccCode != null && !"".equals(mccCode)) {
                //MCC 码
                String[]     temp     = mccCode.split(",");
                //获取资源文件中，所有国家的名称list集合
                String[]     countryName   = mContext.getApplicationContext().getResources().getStringArray(R.array.country_name_en);
                // The two resource arrays are matched by position: the name at index k belongs to
                // the MCC entry at index k.
                List<String> listcountry   = Arrays.asList(countryName);

                //获取资源文件中，所有国家的MCC码list集合
                String[] countryMccCode   = mContext.getApplicationContext().getResources().getStringArray(R.array.country_mcc_code_en);
                // indexOf returns the first equal entry, so duplicate MCC entries map to the first
                // country's name; matching is a substring test, so an entry counts when a package
                // code appears anywhere inside it.
                List<String> listcountry_mcc = Arrays.asList(countryMccCode);

                //循环遍历所有国家的MCC码  （1行：国家的MCC码）
                for (String mCountryMccStr : listcountry_mcc) {
                    //根据该国家MCC码，从资源文中找到该国家的名称
                    String countryNameTemp = listcountry
                        .get(listcountry_mcc.indexOf(mCountryMccStr));

                    //套餐
                    for (String mStr : temp) {
                        //如果当前国家的MCC码，包含套餐中的MCC码(只要有1个)
                        if (mCountryMccStr.contains(mStr)) {
                            //如果该结果数组中，未包含该国家名称
                            if (!mSortCountryNameArray.contains(countryNameTemp)) {
                                //添加该国家到list中
                                mSortCountryNameArray.add(countryNameTemp);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("spritToCountrysRangeString exception : " + e.toString());
        }

        // A country is counted once even when several package codes match it.
        if (mSortCountryNameArray.size() > 0) {
            return mSortCountryNameArray.size();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * An empty or single-entry list counts as all the same.
     */
    private boolean isPackageTypeAllSame(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        ArrayList<String> mType = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mType.add(list.get(i).getSkuType());
        }

        String b = "";
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean = list.get(i);
            String                                          a    = bean.getSkuType();
            if (i == 0) {
                b = a;
            } else {
                if (!b.equals(a)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断套餐有效期 时间类型是否一样
     */
    private boolean isExpireTimeAllSameType(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        // Classifies each end date as dated (positive) or permanent (zero or less); the result is
        // false only when both kinds occur, and true for an empty list.
        boolean hasNumber    = false;
        boolean hasPermanent = false;
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean              = list.get(i);
            long                                            packageEndTime01 = bean.getEndDate();
            if (packageEndTime01 > 0) {
                hasNumber = true;
            } else {
                hasPermanent = true;
            }
        }

        if (hasNumber && hasPermanent) {
            LogUtils.d("isExpireTimeAllSameType resultUsableBean: hasNumber and hasPermanent");
            return false;
        } else if (hasNumber && !hasPermanent) {
            LogUtils.d("isExpireTimeAllSameType resultUsableBean : only hasNumber");
            return true;
        } else if (!hasNumber && hasPermanent) {
            LogUtils.d("isExpireTimeAllSameType resultUsableBean : only hasPermanent");
            return true;
        }
        return true;
    }

    /**
     * 判断套餐覆盖范围 是否一样
     */

    private boolean isCoverAllSame(List<QueryPackageAssetsResponse.BodyBean.UsablesBean> list) {
        // Compares exact MCC strings, so the same codes in a different order count as different
        // coverage.
        String b = "";
        for (int i = 0; i < list.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.UsablesBean bean = list.get(i);
            String                                          a    = bean.getMccCode();
            if (i == 0) {
                b = a;
            } else {
                if (!a.equals(b)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 请求激活线口参数
     */
    private void requestActivateByParams(QueryPackageAssetsResponse.BodyBean.UsablesBean bean) {
        // Null beans are ignored; otherwise the choice goes to the stored callback, not
        // necessarily the one passed to the current call.
        if (bean == null) return;
        if (null != mCallBack) {
            mCallBack.resultUsableBean(bean);
        }
    }

    /**
     * Same delivery rule as requestActivateByParams, but to resultActiveBean for an already
     * activated package.
     */
    private void requestSelectByParams(QueryPackageAssetsResponse.BodyBean.ActivesBean bean) {
        if (bean == null) return;
        if (null != mCallBack) {
            mCallBack.resultActiveBean(bean);
        }
    }

    /**
     * 判断时间方法
     *
     * @param packageStartDate 套餐生效时间
     * @param packageEndTime02 套餐失效时间
     * @param nowDate          当前时间
     * @return 是否有效期之内
     */
    public boolean isInValidDate(long packageStartDate, long packageEndTime02, long nowDate) {
        // True only when start and end are positive and start <= now < end. Example: start 100,
        // end 200 gives true for now 100 or 150 and false for now 200.
        boolean mIn = false;
        if (packageStartDate > 0 && packageEndTime02 > 0) {
            try {
                if (!"".equals(packageStartDate)) {//套餐开始时间
                    if (!"".equals(packageEndTime02)) {//套餐失效时间
                        if (packageStartDate > 0 && packageEndTime02 > 0) {
                            if (nowDate >= packageStartDate) {
                                if (nowDate < packageEndTime02) {
                                    mIn = true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("isInValidDate exception : " + e.toString());
            }
        }
        return mIn;
    }

    //是否有已经激活的套餐在使用
    public boolean isHasActivedPackageInUse(List<QueryPackageAssetsResponse.BodyBean.ActivesBean> actives) {
        // True when any non-null active package shares an exact MCC code with the device; its
        // dates are not checked.
        if (actives == null || actives.size() == 0) return false;
        for (int i = 0; i < actives.size(); i++) {
            QueryPackageAssetsResponse.BodyBean.ActivesBean bean = actives.get(i);
            if (bean != null) {
                String myMccCode = MccCodeUtil.getMcc("");
                if (isCoverMcc(bean.getMccCode(), myMccCode)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Receives the outcome of a selection; each method runs on the thread that called
     * selectePackageByFilter or activatePackageByFilter.
     */
    public interface ChoosePackageFilterCallBack {
        /**
         * 自动激活相关
         *
         * @param usableBeans 需要激活的套餐
         */
        void resultUsableBean(QueryPackageAssetsResponse.BodyBean.UsablesBean usableBeans);

        /**
         * 自动切换套餐
         *
         * @param activeBeans 需要切换的套餐
         */
        void resultActiveBean(QueryPackageAssetsResponse.BodyBean.ActivesBean activeBeans);

        /**
         * 没有可激活的套餐
         */
        void resultNullAvailableBean();


        /**
         * Called with the exception caught during usable selection, or with an
         * IllegalArgumentException when the response is null.
         */
        void error(Exception e);
    }
}
