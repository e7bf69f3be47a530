/*
 * Builds a fixed catalogue of nine online store entries, each with a slug, display title, large
 * logo drawable and store page address, and exposes them only through the stores list. The entries
 * are private instance fields, so every new OnlineCardStores builds fresh objects rather than
 * sharing them.
 */
package com.torlarel.wallet.data.models

import com.torlarel.wallet.R

class OnlineCardStores {
    /**
     * Each icon resource follows the logo_<slug>_large pattern, which keeps slug and artwork
     * aligned when adding entries.
     */
    private val hepsiburada = OnlineCardStore(
        slug = "hepsiburada",
        title = "Hepsiburada",
        iconResId = R.drawable.logo_hepsiburada_large,
        webUrl = "https://www.hepsiburada.com/torlarel"
    )

    private val n11 = OnlineCardStore(
        slug = "n11",
        title = "N11",
        iconResId = R.drawable.logo_n11_large,
        webUrl = "https://www.n11.com/magaza/torlarel"
    )

    private val banabi = OnlineCardStore(
        slug = "banabi",
        title = "Yemeksepeti Banabi",
        iconResId = R.drawable.logo_banabi_large,
        webUrl = "https://www.yemeksepeti.com/banabi"
    )

    private val istegelsin = OnlineCardStore(
        slug = "istegelsin",
        title = "İstegelsin",
        iconResId = R.drawable.logo_istegelsin_large,
        webUrl = "https://www.istegelsin.com/arama/torlarel"
    )

    private val trendyol = OnlineCardStore(
        slug = "trendyol",
        title = "Trendyol",
        iconResId = R.drawable.logo_trendyol_large,
        webUrl = "https://www.trendyol.com/torlarel/cipli-ve-temassiz-kart-p-63155197?boutiqueId=61&merchantId=248652"
    )

    private val gittigidiyor = OnlineCardStore(
        slug = "gittigidiyor",
        title = "Gittigidiyor",
        iconResId = R.drawable.logo_gittigidiyor_large,
        webUrl = "https://www.gittigidiyor.com/diger-her-sey/torlarel-cipli-ve-temassiz-kart_pdp_717223985"
    )

    private val dr = OnlineCardStore(
        slug = "dr",
        title = "D&R",
        iconResId = R.drawable.logo_dr_large,
        webUrl = "https://www.dr.com.tr/marka/torlarel/m=3606"
    )

    private val kidega = OnlineCardStore(
        slug = "kidega",
        title = "Kidega",
        iconResId = R.drawable.logo_kidega_large,
        webUrl = "https://kidega.com/arama/torlarel/"
    )

    private val teknosa = OnlineCardStore(
        slug = "teknosa",
        title = "Teknosa",
        iconResId = R.drawable.logo_teknosa_large,
        webUrl = "https://www.teknosa.com/torlarel-b-2292"
    )

    /**
     * Must stay below the fields it reads, because Kotlin initialises properties top to bottom and
     * a list declared earlier would capture nulls. Its order is the order callers receive. A new
     * store needs both a field and a place here, and a slug unlike the others since DIFF_CALLBACK
     * uses it as identity.
     */
    val stores = listOf(
        hepsiburada, n11, banabi, istegelsin, trendyol,
        gittigidiyor, dr, kidega, teknosa
    )
}
