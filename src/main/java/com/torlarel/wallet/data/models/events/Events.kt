/*
 * Defines the fixed set of event identifiers the wallet app can report. Each one pairs a key
 * string with a Turkish description of the user action or screen it marks. Entries are grouped by
 * feature flow (register, login, top-up, transfers, bills, KYC, settings and others). Keys loosely
 * follow suffixes such as _SUCC, _FAIL, _VIEW, _ERROR and _STATUS. The companion's findEvent maps
 * a raw key back to its constant by exact, case-sensitive comparison in declaration order, so
 * entry order decides which constant a repeated key resolves to. No mutable state is held; every
 * value is a constant.
 */
package com.torlarel.wallet.data.models.events

/**
 * key is the exact string findEvent compares against, and its case and spelling differ from the
 * constant name (I2I_SUCC has key i2i_SUCC), so it cannot be derived from name(); definition is
 * free text carried alongside and is never compared.
 */
enum class Events(val key: String, val definition: String) {


    ONBOARDING_VIEW("Onboarding_VIEW", "onboarding slideshow tum sayfalari goruntuleme"),

    //register
    KYT("Kyt", "kayit ol butonuna tiklama"),
    KYT_GSM("Kyt_Gsm", "kayit akisinda gsm no girdikten sonra 'kod gonder' butonuna tiklama"),
    KYT_GSM_FAIL("Kyt_Gsm_FAIL", "kayit akisinda gsm adiminda hata alma"),
    KYT_OTP_SUCC("Kyt_OTP_SUCC", "kayit akisinda basarili otp kodu girme"),
    KYT_OTP_FAIL("Kyt_OTP_FAIL", "kayit akisinda otp dogrulama hatasi alma"),
    KYT_PIN("Kyt_Pin", "kayit akisinda ikinci sifreyi girme"),
    KYT_PIN_FAIL("Kyt_Pin_FAIL", "kayit akisinda sifre adiminda hata alma"),
    KYT_BILGI("Kyt_Bilgi", "kayit akisinda kisisel bilgileri ve tckn girip devama tiklama"),
    KYT_BILGI_FAIL("Kyt_Bilgi_FAIL", "kayit akisinda kisisel bilgiler ekraninda hata alma"),
    /**
     * KYT_SUCC and KYT_SUCC_VIEW share one definition but have distinct keys, so they are separate
     * constants and a caller must pick the one it means to report.
     */
    KYT_SUCC("Kyt_SUCC", "kayit islemi basarili"),
    KYT_SUCC_VIEW("Kyt_Succ_VIEW", "kayit islemi basarili"),
    KYT_FAIL("Kyt_FAIL", "kayit islemi basarisiz"),
    DAVETKODU("DavetKodu", "kayit akisinda davet kodu sayfasini (davet kodun var mi) goruntuleme"),
    DAVETKODU_SUCC("DavetKodu_SUCC", "kayit akisinda dogru gecerli bir davet kodu girildi"),
    /**
     * Key Hesap_SUCC is also used by HESAP_SUCC further down; findEvent returns the first match in
     * declaration order, so looking up Hesap_SUCC yields this constant, and moving either entry
     * changes that result.
     */
    HESAP_SUCC_REGISTER("Hesap_SUCC", "kayit akisinda hesap basariyla olusturuldu"),
    /**
     * Hesap_FAIL is shared with HESAP_FAIL in the same way, and findEvent resolves it to this
     * entry because it is declared first.
     */
    HESAP_FAIL_REGISTER("Hesap_FAIL", "kayit akisinda hesap olusturma basarisi"),


    //login
    GRS("Grs", "anasayfada giris yap butonuna tiklama"),
    GRS_GSM("Grs_Gsm", "gsm girdikten sonra giris yap butonuna tiklama"),
    GRS_EPOSTA("Grs_Eposta", "eposta girdikten sonra giris yap butonuna tiklama"),
    GRS_SIFRE("Grs_Sifre", "sifre girildi"),
    GRS_OTP_SUCC("Grs_OTP_SUCC", "basarili otp kodu girerek giriş yapma"),
    GIRIS_SUCC("Giris_SUCC", "login basarili"),
    /**
     * The key Giris_Succ_VIEW is repeated verbatim in FacebookEvents.GIRIS_SUCC_VIEW; the two
     * enums share no reference, so the strings stay equal only if both are edited together.
     */
    GIRIS_SUCC_VIEW("Giris_Succ_VIEW", "login basarili"),
    GIRIS_FAIL("Giris_FAIL", "login basarisiz"),
    ANASAYFAN_VIEW("AnaSayfaN_VIEW", "ana sayfayi goruntuleme"),
    SFRUNUT("SfrUnut", "login sayfasinda sifremi unuttum linkine tiklama"),
    SFRUNUT_OTP_SUCC("SfrUnut_OTP_SUCC", "sifremi unuttum akisinda dogru OTP girme"),
    SFRUNUT_SUCC("SfrUnut_SUCC", "sifre degistirme basarili"),
    PASSEXP_VIEW("PassExp_VIEW", "sifre suresi doldu ekranini goruntuleme"),
    PASSEXP_SUCC("PassExp_SUCC", "sifre degistirme basarili sayfasini goruntuleme"),
    PASSEXP_FAIL("PassExp_FAIL", "sifre degistirme basarisiz sayfasini goruntuleme"),

    //login post interrupt page events
    LOGIN_INTERRUPTED_VIEW("Login_Interrupted_VIEW", "Login sonrası TCKN dogrulama/iys/sozlesme sayfasini goruntuleme"),
    LOGIN_INTERRUPTEDTCKN_VIEW("Login_InterruptedTCKN_VIEW", "Login sonrası acilan interruption sayfasinda zorunlu TCKN dogrulamanin olmasi"),
    LOGININT_ERROR("LoginInt_ERROR", "Login interrupted sayfası onyuz hatalari"),
    LOGININT_SUCC("LoginInt_SUCC", "Login interrupted sayfasını basari ile gecme"),
    LOGININT_FAIL("LoginInt_FAIL", "Login interrupted sayfasını gecis basarisiz"),

    //son islemler & islem gecmisi
    SONISLEM_TUMU("SonIslem_Tumu", "son islemler tumu butonuna tiklama"),
    ISLEM_FILTRE("Islem_Filtre", "islem gecmisini filtreleme"),
    ISLEM_DETAY_VIEW("Islem_Detay_VIEW", "spesifik islem detay sayfasini goruntuleme"),

    //dekont
    DEKONT_VIEW("Dekont_VIEW", "spesifik islem dekont sayfasini goruntuleme"),
    DEKONT_PAYLAS("Dekont_Paylas", "dekont paylas butonuna tiklama"),

    //bildirimler
    BILDIRIMLER_VIEW("Bildirimler_VIEW", "bildirimler sayfasini goruntuleme"),

    //hesaplar
    HESAPEKLE("HesapEkle", "anasayfa yeni hesap olustur butonuna tiklama"),
    HESAPTIPI("HesapTipi", "hesap tipi secme"),
    /**
     * Shares its key with HESAP_SUCC_REGISTER declared earlier, so findEvent("Hesap_SUCC") never
     * returns this constant; only a direct reference reaches it.
     */
    HESAP_SUCC("Hesap_SUCC", "hesap basariyla olusturuldu"),
    /**
     * Likewise unreachable through findEvent, since HESAP_FAIL_REGISTER holds the same key
     * earlier.
     */
    HESAP_FAIL("Hesap_FAIL", "hesap olusturma basarisiz"),
    HESAPKAPAT("HesapKapat", "hesap detay sayfasinda hesap kapat butonuna tiklama"),
    HESAPKAPAT_SUCC("HesapKapat_SUCC", "hesabi basariyla kapatma (hesap detay sayfasindan)"),
    HESAPADDEGIS_SUCC("HesapAdDegis_SUCC", "hesap ismini basariyla degistirme (hesap detay sayfasindan)"),
    ANAHESAP_SUCC("AnaHesap_SUCC", "hesabı ana hesap yapma (hesap detay sayfasindan)"),

    //kart ekle
    KARTEKLE("KartEkle", "anasayfa hesap kutusunda torlarel kart ekle butonuna tiklama"),
    SNL_SUCC("Snl_SUCC", "sanal kart ekleme basarili"),
    SNL_CARD_ADD("Snl_Card_Add", "sanal kart ekle butonuna tıklama"),
    SNL_FAIL("Snl_FAIL", "sanal kart ekleme basarisiz"),
    FZK_SUCC("Fzk_SUCC", "fiziksel kart ekleme basarili"),
    FZK_FAIL("Fzk_FAIL", "fiziksel kart ekleme basarisiz"),
    FZKSNL_SUCC("FzkSnl_SUCC", "sanal ya da fiziksel kart ekleme"),
    /**
     * Same definition as FZKSNL_SUCC under a different key; only this key, SnlFzk_Succ_STATUS, is
     * repeated in FacebookEvents.
     */
    SNLFZK_SUCC_STATUS("SnlFzk_Succ_STATUS", "sanal ya da fiziksel kart ekleme"),
    DETAYKARTEKLE("DetayKartEkle", "hesap detay sayfasinda torlarel kart ekle butonuna tiklama"),
    KARTSIFRE_SUCC("KartSifre_SUCC", "kart sifresi degistirme basarili"),
    KARTKAPAT_SUCC("KartKapat_SUCC", "kart kapatma basarili"),
    KSATIS_VIEW("KSatis_VIEW", "kart satis noktalari sayfasini goruntuleme"),
    KSATIS_YOLT("KSatis_YolT", "yol tarifi butonuna tiklama"),
    ONLINESATIS("OnlineSatis", "online kart satis noktalarina tiklama"),


    SIMDIY_POP("SimdiY_Pop", "kayit sonrasi yukleme popupinda simdi yukle butonuna tiklama"),
    SIMDIY("SimdiY", "anasayfada simdi yukle butonuna tiklama (sifir kullanici)"),

    //para yukle
    PARAY("ParaY", "hesap kutusunda para yukle butonuna tiklama"),

    // KKY
    KKY_VIEW("KKY_VIEW", "'kredi karti para yukleme' sayfasini goruntuleme"),
    KKY_TUTAR("KKY_Tutar", "yukleme tutarini girip devam et butonuna tiklama"),
    KKY_CVV("KKY_CVV", "kayitli kredi karti cvv bilgisini girdikten sonra devam'a tiklama"),
    KKY_KKINFO("KKY_KKinfo", "kk bilgilerini girip devam etme"),
    KKY_ERROR("KKY_ERROR", "kullanicinin yukleme yapmasina engel olan hata popup'i goruntuleme"),
    KKY_ONAY("KKY_Onay", "onayla butonuna tiklama"),
    KKY_SUCC("KKY_SUCC", "kk ile para yukleme basarili sayfasini goruntuleme"),
    /**
     * Same definition as KKY_SUCC but a different key; KKileYukle_Succ_VIEW is the key repeated in
     * FacebookEvents, where it is paired with fb_mobile_purchase.
     */
    KKILEYUKLE_SUCC_VIEW("KKileYukle_Succ_VIEW", "kk ile para yukleme basarili sayfasini goruntuleme"),
    KKY_FAIL("KKY_FAIL", "kk ile para yukleme basarisiz sayfasini goruntuleme"),

    //kk sil
    KKSIL_SUCC("KKSil_SUCC", "kayitli kredi/banka kartini basariyla silme"),

    EFTY_VIEW("EftY_VIEW", "'EFT ile para yukle' sayfasini goruntuleme"),
    EFTY_BNK("EftY_Bnk", "Banka secme"),
    EFTY_PAYLAS("EftY_Paylas", "EFT ile yukle sayfasında paylas butonuna tıklama"),
    EFTY_KOPYALA("EftY_Kopyala", "EFT ile yukle sayfasında copy butonuna tıklama"),

    NKTY_VIEW("NktY_VIEW", "'Nakit ile para yukle' sayfasini goruntuleme"),
    NKTY_YAKIN("NktY_Yakin", "Yakinimdaki noktalarını gostere tiklama"),
    NKTY_NOKTA_VIEW("NktY_Nokta_VIEW", "Anlasmali nokta detay sayfasi goruntuleme"),
    NKTY_YOLT("NktY_YolT", "Yol tarifi butonuna tiklama"),
    NKTY_NASIL("NktY_Nasil", "Nasıl yüklenir butonuna tiklama"),
    NKTY_FILTRE("NktY_Filtre", "Filtreleri aktive etme"),

    //para gonder
    I2I_KENDI_SUCC("i2i_kendi_SUCC", "hesaplarim arasi i2i basarili"),
    I2I_KENDI_FAIL("i2i_kendi_FAIL", "hesaplarim arasi i2i basarisiz"),
    I2I_SUCC("i2i_SUCC", "para transferi basarili sayfasini goruntuleme"),
    /**
     * Shares its definition with I2I_SUCC, but findEvent returns only the constant whose key
     * string was passed, never both.
     */
    PARAG_SUCC_VIEW("ParaG_Succ_VIEW", "para transferi basarili sayfasini goruntuleme"),
    I2I_FAIL("i2i_FAIL", "para transferi basarisiz sayfasini goruntuleme"),
    I2I_ERROR("i2i_ERROR", "kullanicinin i2i yapmasina engel olan on yuz validasyon hatalari"),

    //para gonder bankaya
    EFT_SUCC("EFT_SUCC", "bankaya para transferi islemi basarili"),
    EFT_FAIL("EFT_FAIL", "bankaya para transferi islemi basarisiz"),
    EFT_OPSSECIM("EFT_OpsSecim", "mesai disi eft tipi secip devam et butonuna tiklama"),
    EFT_ALICI("EFT_Alici", "para transferi basarili sayfasinda aliciyi bilgilendir butonuna tiklama"),
    EFT_BSRSZ_TKR("EFT_Bsrsz_Tkr", "basarisiz islem detay sayfasindan islemi tekrar deneme butonuna tiklama"),
    EFT_BSRL_TKR("EFT_Bsrl_Tkr", "basarili islem detay sayfasindan islemi tekrarla butonuna tiklama"),
    EFT_ILERI_IPT_SUCC("EFT_Ileri_Ipt_SUCC", "ileri tarihli islem detay sayfasindan transferi basariyla iptal etme"),

    //fatura ode
    ODE_VIEW("Ode_VIEW", "odeme yap sayfasi goruntuleme"),
    ODE_KTGR("Ode_Ktgr", "odeme kategorisi secme (tiklama)"),
    FATODE_ERROR("FatOde_ERROR", "kullanicinin odeme yapmasina engel olan hatalar"),
    /**
     * This key ends with a space, and findEvent compares with ==, so only "FatOde_SUCC " with the
     * space finds this constant; the trimmed string returns null.
     */
    FATODE_SUCC("FatOde_SUCC ", "fatura odeme basarili"),
    /**
     * This key also ends with a space, with the same effect on lookups.
     */
    FATODEME_SUCC_VIEW("FatOdeme_Succ_VIEW ", "fatura odeme basarili"),
    FATODE_FAIL("FatOde_FAIL", "fatura odeme basarisiz"),

    //epin satin al
    EPIN_ERROR("Epin_ERROR", "kullanicinin epin almasına engel olan hatalar"),
    EPIN_SUCC("Epin_SUCC", "epin satin alma basarili"),
    /**
     * Succ_VIEW variant of EPIN_SUCC with the same definition; the key is unique, so each string
     * resolves to exactly one of the two.
     */
    EPINSATINAL_SUCC_VIEW("EpinSatinAl_Succ_VIEW", "epin satin alma basarili"),
    EPIN_FAIL("Epin_FAIL", "epin satin almasi basarisiz"),
    ALDIGIMEPINLER_VIEW("AldigimEpinler_VIEW", "'satin aldigim e-pinler' sayfasini goruntuleme"),
    EPIN_PAYLAS("Epin_Paylas", "paylas butonuna tiklama"),


    //doviz
    DOVIZAL("DovizAl", "doviz al butonuna tiklama"),
    DOVIZSAT("DovizSat", "doviz sat butonuna tiklama"),
    DOVIZKUR_FAIL("DovizKur_FAIL", "doviz islem sayfasında kur cekerken hata alma"),
    DOVIZALSAT_DVM("DovizAlSat_Dvm", "doviz islem sayfasinda devam et butonuna tiklama"),
    DOVIZ_ERROR("Doviz_ERROR", "kullanicinin doviz islemi yapmasina engel olan hatalar"),
    DOVIZONAY("DovizOnay", "doviz islemi onay ekraninda onayla butonuna tiklama"),
    DOVIZ_SUCC("Doviz_SUCC", "doviz islemi basarili"),
    DOVIZ_FAIL("Doviz_FAIL", "doviz islemi basarisiz"),

    //karekod odeme
    KRKD("Krkd", "anasayfada karekod ikonuna tiklama"),
    KRKD_ODE("Krkd_Ode", "multinet tanitim sayfasinda karekod ile ode butonuna tiklama"),
    MULTI_ERROR("Multi_ERROR", "kullanicinin multinet islemi yapmasina engel olan ön yüz hataları"),
    MULTI_SUCC("Multi_SUCC", "karekod odeme basarili sayfasini goruntuleme"),
    MULTI_FAIL("Multi_FAIL", "karekod odeme basarisiz sayfasini goruntuleme"),
    MNOKTA_VIEW("MNokta_VIEW", "multinet noktalarini haritada goruntuleme"),
    MULTI_YOLT("Multi_YolT", "multinet noktasi yol tarifi butonuna tiklama"),


    //KYC
    LIMITARTTIR("LimitArttir", "KYC modal ekraninda limit arttir butonuna tiklama"),
    KYC_INTERRUPTED("KYC_Interrupted", "KYC interrupted sayfa goruntuleme (yeni uygulama)"),
    KYC_SDK_NATIVE("KYC_Sdk_Native", "Kullanıcı native KYC sdk'ya paslandi"),
    KYC_BOX("KYC_Box", "profil sayfasinda KYC kutusundaki butona tiklama"),
    KYC_LMTART("KYC_LmtArt", "'hesap limitlerim' sayfasinda 'limit arttır' butonuna tıklayarak KYC info sayfasini acma"),
    KYC_INFO("KYC_Info", "'hesap limitlerim' sayfasinda 'avantaj' butonuna tiklayarak detayli bilgi sayfasini acma"),
    KYC_EKSIKA("KYC_EksikA", "'hesap limitlerim' sayfasinda 'eksik adimlari tamamla' butonuna tiklama"),
    KYC_SZLYUK("KYC_SzlYuk", "'hesap limitlerim' sayfasinda 'sozlesme yukle' butonuna tiklama"),
    KYC_TKRYUK("KYC_TkrYuk", "'hesap limitlerim' sayfasinda 'tekrar yukle' butonuna tiklama"),
    /**
     * This entry and KYC_EPOSTA_DOGRULANDI_STATUS mirror FARKLIEPOSTAD and
     * EPOSTA_DOGRULANDI_STATUS under settings, with the same definitions. Only the KYC_ prefix in
     * the key separates the KYC flow's event from the settings one.
     */
    KYC_FARKLIEPOSTAD("KYC_FarkliEpostaD", "farkli eposta dogrula butonuna tiklama"),
    KYC_EPOSTA_DOGRULANDI_STATUS("KYC_Eposta_Dogrulandi_STATUS", "eposta dogrulandi"),
    KYC_EPOSTA("KYC_Eposta", "KYC akisinde eposta dogrulama sayfasini goruntuleme"),
    KYC_TKREPOSTA("KYC_TkrEposta", "tekrar eposta gonder butonuna tiklama"),

    //arkadasini davet et
    ARKDAVET_VIEW("ArkDavet_VIEW", "'arkadasini davet et' sayfasini goruntuleme"),
    DAVETKOD_PAYLAS("DavetKod_Paylas", "davet kodu paylas butonuna tiklama"),

    //SSS
    SSS_VIEW("SSS_VIEW", "'sıkça sorulan sorular' sayfasini goruntuleme"),

    //Iletisim
    ILETISIM_VIEW("Iletisim_VIEW", "'iletisim' sayfasini goruntuleme"),

    //cikis yap
    CIKISYAP("CikisYap", "uygulamadan cikis yap butonuna tiklama"),


    //ayarlar
    EPOSTADLGONDER("EpostaDLGonder", "eposta dogrulama linki gonder butonuna tiklama"),
    FARKLIEPOSTAD("FarkliEpostaD", "farkli eposta dogrula butonuna tiklama"),
    EPOSTA_DOGRULANDI_STATUS("Eposta_Dogrulandi_STATUS", "eposta dogrulandi"),
    EPGNC_SUCC("EpGnc_SUCC", "eposta degistirme basarili"),
    EPGNC_FAIL("EpGnc_FAIL", "eposta degistirme basarisiz"),
    GSMGNC("GsmGnc", "gsm no güncelle butonuna tiklama"),
    GSMGNC_OTP1_SUCC("GsmGnc_OTP1_SUCC", "gsm guncelleme mevcut gsm icin basarili OTP dogrulama"),
    GSMGNC_OTP2_SUCC("GsmGnc_OTP2_SUCC", "yeni gsm için basarili OTP dogrulama"),
    GSMGNC_SUCC("GsmGnc_SUCC", "gsm no degistirme basarili"),
    GSMGNC_FAIL("GsmGnc_FAIL", "gsm no degistirme basarisiz"),
    SIFREGNC("SifreGnc", "sifre guncelle butonuna tiklama"),
    SIFREGNC_SUCC("SifreGnc_SUCC", "uygulama sifresi degistirme basarili"),
    SIFREGNC_FAIL("SifreGnc_FAIL", "uygulama sifresi degistirme basarisiz"),

    //kampanyalar
    KAMP_TUMU("Kamp_Tumu", "anasayfada kampanyalar tumu butonuna tiklama"),
    KAMP_DETAY("Kamp_Detay", "anasayfadan spesifik kampanyanın detay sayfasina tiklama"),
    KAMP_NOKTA("Kamp_Nokta", "kampanya noktaları butonuna tiklama"),
    KAMPANYA_KODU("Kampanya_Kodu", "kampanya kodu al butonuna tiklama"),

    FORCE_UPDATE("Force_Update", "zorunlu guncelleme popup'ının acilmasi"),

    RATE_US_FEEDBACK("Rate_Us_Feedback", "4 yildiz ve alti verenlerin feedbackleri"),
    LOC_PERM("Loc_Perm", "location iznini isteme (popup gosterimi)"),
    LOC_CONSENT("Loc_Consent", "lokasyon izin status"),
    ADJUST_PERM("Adjust_Perm", "adjust iznini isteme (popup gosterimi)"),
    ADJUST_CONSENT("Adjust_Consent", "adjust izin status"),
    PUSH_PERM("Push_Perm", "kullanicidan push izni isteme (popup gosterimi)"),
    PUSH_CONSENT("Push_Consent", "push notification izin status"),
    LOC_YES_STATUS("Loc_Yes_STATUS", "kullanıcının lokasyon izni vermesi"),
    LOC_NO_STATUS("Loc_No_STATUS", "kullanıcının lokasyon izni vermemesi"),

    KYT_DEN_GRS("Kyt_den_Grs", "kullanici register'dan login'e yonlendirildi"),


    CVV_BLOK_KALDIR("CVV_blok_kaldir", "CVV blok kaldirma tiklama"),
    PIN_BLOK_KALDIR("PIN_blok_kaldir", "PIN blok kaldirma tiklama"),

    OTP_SEND("OTP_Send", "OTP gonderimi"),
    OTP_RESEND("OTP_Resend", "Tekrar OTP gonderim"),
    /**
     * Apart from the i2i keys, this is the only key starting with a lowercase letter, so it must
     * be looked up as "chatbotView" exactly.
     */
    CHATBOTVIEW("chatbotView", "Chatbot kullanimi"),

    NOKTAKART_VIEW("NoktaKart_VIEW", "torlarel kart noktaları sayfasini goruntuleme"),
    NOKTANAKIT_VIEW("NoktaNakit_VIEW", "torlarel nakit noktaları sayfasini goruntuleme"),

    FZK_DVM("Fzk_Dvm", "Amani fiziksel sozlesme yukleme yapildi"),

    NOKTA_VIEW("Nokta_VIEW", "Torlarel noktalari sayfasi goruntulendi"),
    KAMPANYALAR_VIEW("Kampanyalar_VIEW", "Kampanyalar sayfasini goruldu"),

    SPEND_SUCCESS("Spend_success", "Harcama yapildi"),

    WALKTHROUGH_STARTED("Walkthrough_started", "Uygulama turu girişten başlatıldı"),
    WALKTHROUGH_RESTARTED("Walkthrough_restarted", "İletişim&Destek menüsünden uygulama turu butonuna basıldı."),
    WALKTHROUGH_INTERRUPTED("Walkthrough_interrupted", "Uygulama turunda çarpıya basıldı"),
    WALKTHROUGH_COMPLETED("Walkthrough_completed", "Uygulama turu tamamlandı"),
    /**
     * The semicolon closes the entry list; Kotlin requires it before an enum body can declare
     * members such as the companion object.
     */
    ;

    /**
     * Holds only the lookup, so it is called as Events.findEvent without needing a constant in
     * hand.
     */
    companion object {

        /**
         * Returns the constant whose key equals the argument exactly, or null when none does. An
         * empty or differently cased string ("kyt" for Kyt) gives null. Where keys repeat, the
         * earlier declaration wins: "Hesap_FAIL" returns HESAP_FAIL_REGISTER.
         */
        fun findEvent(key: String): Events? {
            // values() returns a fresh array in declaration order on every call, so each lookup is
            // a linear scan over all entries; that order settles ties between duplicate keys.
            for (k in Events.values()) {
                if (k.key == key) {
                    return k
                }
            }
            // Reached only when no entry matched, including for keys carrying whitespace that the
            // declared key lacks.
            return null
        }

    }
}
