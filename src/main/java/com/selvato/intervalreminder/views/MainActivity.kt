/*
 * Hosts the navigation host fragment with a toolbar and drawer, then runs startup work: theme
 * selection, version-up handling, a Play review prompt, and the ad consent and loading chain. Ads
 * load only after the User Messaging Platform step finds no consent form or reaches NOT_REQUIRED
 * or OBTAINED; MobileAds is then initialized and a banner and native ads are requested. Native ads
 * are published through nativeAdList once the loader stops loading, so observers read that
 * LiveData instead of touching the loader.
 */
package com.selvato.intervalreminder.views

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.MainActivityBinding
import com.selvato.intervalreminder.models.manager.VersionUpManager
import com.selvato.intervalreminder.models.repository.SettingsRepository
import com.selvato.intervalreminder.models.utils.Common.BANNER_AD_UNIT_ID
import com.selvato.intervalreminder.models.utils.Common.NATIVE_AD_UNIT_ID
import com.selvato.intervalreminder.models.utils.Common.REQUEST_REVIEW_INTERVAL
import com.selvato.intervalreminder.models.utils.isEnabledGooglePlay
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import java.util.ArrayList

class MainActivity : AppCompatActivity() {
    /**
     * Theme resource id taken from SettingsRepository in onCreate and applied before the view is
     * created.
     */
    var activityThemeResId: Int = 0

    private lateinit var consentInformation: ConsentInformation

    //Ads 用
    private var adLoader: AdLoader? = null
    /**
     * Assigned only in loadBannerAds, so reading it before the banner load starts throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adView: AdView

    /**
     * Written only by loadNativeAds once its loader finishes; nativeAdList exposes it read-only.
     */
    private val _nativeAdList = MutableLiveData<List<NativeAd>>()
    val nativeAdList: LiveData<List<NativeAd>>
        get() = _nativeAdList
    // Binding を使う場合は、lateinit
    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // テーマの設定は super.onCreate より前に実行すること
        val settingsRepository = SettingsRepository(application)
        activityThemeResId = settingsRepository.getThemeSettingsById()
        setTheme(activityThemeResId)

        super.onCreate(savedInstanceState)

        //アクティビティ用viewBinding は BindingactivityそのたのFragmentと同じTypeで設定する。
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //mainLayout.toolbar
        setSupportActionBar(binding.mainLayout.toolbar)

        //バージョンアップでの処理
        val versionUpManager = VersionUpManager(application)
        // Runs on every onCreate, including recreation after configuration changes.
        versionUpManager.isFirstLaunched()
        versionUpManager.versionUp()

        // NavController を取得
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.myNavhostFragment) as NavHostFragment
        val navController = navHostFragment.navController

        // ツールバーをNavControllerと連携させる
        setupActionBarWithNavController(navController, binding.drawerLayout)

        // ナビゲーションドロワーとナビゲーションコントローラーを連携させる
        val navigationView = binding.navView
        navigationView.setupWithNavController(navController)

        // Replaces the item listener installed by setupWithNavController above so the drawer
        // closes before NavigationUI picks the destination; its result tells the view whether the
        // item was handled.
        binding.navView.setNavigationItemSelectedListener { navItem ->
            binding.drawerLayout.close()
            return@setNavigationItemSelectedListener NavigationUI.onNavDestinationSelected(navItem, navController)
        }

        //アプリ内の諸規定対応
        checkGDPRMessage()

        //Google playの評価リクエストを表示
        val reviewedVersionCode = settingsRepository.getReviewedVersionCode()
        // The prompt needs both a stored reviewed version code below 11 and more than
        // REQUEST_REVIEW_INTERVAL since the last cancel; e.g. a cancel five days ago gives
        // 432,000,000 ms, under 864,000,000, so no dialog.
        val isAfterReviewedVersion: Boolean = reviewedVersionCode < 11
        val intervalPeriod =
            System.currentTimeMillis() - settingsRepository.getCancelReviewTime() > REQUEST_REVIEW_INTERVAL
        if (isAfterReviewedVersion && intervalPeriod) {
            //Google Playの リクエストレビューが有効になっている場合にのみ表示する。
            applicationContext?.let {
                // Skipped entirely when the Play Store app is missing or disabled.
                if (it.isEnabledGooglePlay()) {
                    navController.navigate(R.id.action_global_requestReviewDialog)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(R.id.myNavhostFragment)

        // With the drawer layout passed in, navigateUp opens the drawer at top-level destinations
        // and pops the back stack elsewhere.
        return NavigationUI.navigateUp(navController, binding.drawerLayout)
    }

    /**
     * Starts the consent chain: refreshes consent info, then goes to loadForm or straight to
     * loadAds; the failure callback is empty, so a failed update loads neither the form nor ads.
     */
    private fun checkGDPRMessage() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                    return@requestConsentInfoUpdate
                }
                loadAds()
            },
            {

            })
    }

    /**
     * Loads the consent form and branches on the current status; REQUIRED shows the form and, when
     * it is dismissed, calls loadForm again so the new status is checked, repeating while it stays
     * REQUIRED.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        consentForm.show(this) {
                            //同意状態の確認
                            consentInformation.consentStatus
                            loadForm()
                        }
                        return@loadConsentForm
                    }

                    ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                        loadAds()
                        return@loadConsentForm
                    }

                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        loadAds()
                        return@loadConsentForm
                    }

                    // UNKNOWN, like the empty load-error callback below, ends the chain with no
                    // ads loaded.
                    ConsentInformation.ConsentStatus.UNKNOWN -> {

                    }
                }

            },
            {

            }
        )
    }

    /**
     * AdMob関連の処理開始
     */
    private fun loadAds() {
        // Banner and native loads start only inside the initialization callback, after each
        // adapter's status has been logged.
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d(
                    "MyApp",
                    "Adapter name: $adapterClass, Description: ${status!!.description}, Latency: ${status.latency}"
                )
            }

            //広告のロードを開始
            loadBannerAds()
            loadNativeAds()
        }
    }

    /**
     * BannerAdsのロード
     */
    private fun loadBannerAds() {
        val adSize = getAdaptiveAdSize()
        adView = AdView(applicationContext)
        adView.setAdSize(adSize)
        adView.adUnitId = BANNER_AD_UNIT_ID

        //AdViewのリスナー類
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                //ダミー広告を削除
                val linAdsView = binding.mainLayout.linAds
                // The placeholder view stays in linAds until a banner loads, so a failed load
                // leaves it showing.
                linAdsView.removeView(binding.mainLayout.dummyAds)
            }

        }

        //LayoutにAdViewを追加してロード
        val linAdsView = binding.mainLayout.linAds
        linAdsView.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * NativeAds広告の読み込み
     */
    private fun loadNativeAds() {
        // Collects every loaded ad; this same instance is handed to LiveData, so observers may get
        // an empty list if every request failed.
        val nativeAdList = ArrayList<NativeAd>()
        val builder: AdLoader.Builder = AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
        // Assigned before loadAd runs, so the callbacks can read adLoader?.isLoading; success and
        // failure both publish the list only once the loader reports it has stopped loading.
        adLoader = builder.forNativeAd { ad: NativeAd ->
            nativeAdList.add(ad)
            // A native ad loaded successfully, check if the ad loader has finished loading
            // and if so, insert the ads into the list.
            adLoader?.run {
                if (!isLoading) {
                    _nativeAdList.value = nativeAdList
                }
            }
        }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A native ad failed to load, check if the ad loader has finished loading
                    // and if so, insert the ads into the list.
                    adLoader?.run {
                        if (!isLoading) {
                            _nativeAdList.value = nativeAdList
                        }
                    }
                }
            }).build()

        val adRequest = AdRequest.Builder().build()
        // Load the Native ad.
        adLoader?.run { loadAd(adRequest) }
    }

    /**
     * Banner Adsのサイズ
     */
    private fun getAdaptiveAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.mainLayout.linAds.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp for the adaptive banner, e.g. 1080 px at density 2.75 gives 392 dp
        // after truncating 392.7.
        val adWidth = (adWidthPixels / density).toInt()
        // Returns a banner size whose height suits that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
