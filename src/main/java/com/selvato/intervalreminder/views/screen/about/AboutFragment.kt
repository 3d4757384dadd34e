/*
 * Shows this app's icon, name and installed version, and wires buttons that open a review dialog
 * through navigation or open web pages in a viewing app. The binding is inflated in onCreateView,
 * and onViewCreated then fills it and attaches listeners. The review, ad-free and more-apps
 * buttons are hidden whenever isEnabledGooglePlay() returns false, while the privacy policy button
 * always stays visible.
 */
package com.selvato.intervalreminder.views.screen.about

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.databinding.AboutFragmentBinding
import com.selvato.intervalreminder.models.repository.AppInfoRepository
import com.selvato.intervalreminder.models.utils.isEnabledGooglePlay

class AboutFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = AboutFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "AppInfoRepository"のインスタンス生成
        val application = requireActivity().application
        val appInfoRepository = AppInfoRepository(application)

        // バージョン情報を取得するために、パッケージマネージャのインスタンスを生成
        val applicationContext = requireContext().applicationContext
        val packageManager = applicationContext.packageManager

        // 端末にインストールしているこのアプリの情報を取得するために、パッケージ情報を取得
        val packageInfo = packageManager.getPackageInfo(
            applicationContext.packageName, PackageManager.GET_META_DATA
        )

        // このアップリのアイコン表示・アプリ名表示・バージョン表示
        binding.imgAppIcon.setImageDrawable(appInfoRepository.getAppIcon("com.selvato.intervalreminder"))
        binding.txtAppName.text =  appInfoRepository.getAppName("com.selvato.intervalreminder")
        // versionName can be null, in which case the text view shows nothing.
        binding.txtVersionName.text = packageInfo.versionName

        binding.btnReview.setOnClickListener {
            // The global action can be reached from any destination; navigate throws
            // IllegalArgumentException if the current graph lacks it.
            findNavController().navigate(R.id.action_global_requestReviewDialog)
        }

        // GONE also frees the button's layout space. Listeners are still set, so hiding is the
        // only gate.
        if(!applicationContext.isEnabledGooglePlay()) {
            binding.btnReview.visibility = View.GONE
        }

        binding.btnAdFree.setOnClickListener { }

        if(!applicationContext.isEnabledGooglePlay()) {
            binding.btnAdFree.visibility = View.GONE
        }

        binding.btnMoreApps.setOnClickListener {
            val uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
            // startActivity throws ActivityNotFoundException if no installed app handles the URI.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        if(!applicationContext.isEnabledGooglePlay()) {
            binding.btnMoreApps.visibility = View.GONE
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            val uri = Uri.parse("http://developer.example/en/policy/privacy_policy.html")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
