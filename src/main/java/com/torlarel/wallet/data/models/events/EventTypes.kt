/*
 * Holds the string keys used for event fields; callers refer to a constant and read its key for
 * the literal text.
 */
package com.torlarel.wallet.data.models.events

/**
 * Unlike AdjustEvents there is no lookup from key back to constant, so an incoming key string
 * can't be turned into a constant here.
 */
enum class EventTypes(val key: String) {

    DEFINITION("definition"),
    TYPE("type"),
    ERROR_TYPE("errorType"),

    F_ERROR_TYPE("fErrorType"),
    IYS("iys"),
    INPUT("input"),
    AKTIFFILTRE("aktifFiltre"),
    GIRIS("giris"),
    CIKIS("cikis"),
    TARIHFILTREAKTIF("tarihFiltreAktif"),
    ISLEMTIPI("islemTipi"),

    DURATION("duration"),
    HESAPTIPI("hesapTipi"),
    KAPATMASEBEP("kapatmaSebep"),
    KARTTIPI("kartTipi"),
    KALANAKTIFHESAPADET("kalanAktifHesapAdet"),
    STATE("state"),
    TRANSACTIONTYPE("transactionType"),
    PRODUCTCODE("productCode"),
    INPUTTYPE("inputType"),

    NOKTAKATEGORI("noktaKategori"),
    AKTIFNOKTA("aktifNotkta"),
    CHECKSAVE("checkSave"),
    AMOUNT("amount"),
    KKLIMIT("kkLimit"),
    ISSAVEDCARD("isSavedCard"),
    CARDTYPE("cardType"),
    SECILENBANKA("secilenBanka"),
    KOPYAALAN("kopyaAlan"),

    DOVIZTIPI("dovizTipi"),
    FIRMAADI("firmaAdi"),
    OYUNKODU("oyunKodu"),
    ADET("adet"),
    KATEGORI("kategori"),
    SAVEDBILL("savedBill"),
    KURUMADI("kurumAdi"),
    /**
     * Keys can't be derived from constant names, e.g. KURUMADI gives "kurumAdi" and TYPE724 gives
     * "Type724", so read key rather than building the text.
     */
    TYPE724("Type724"),
    EMIRTIPI("emirTipi"),
    ISSUCCESS("isSuccess"),
    GRS("grs"),
    KYT("kyt"),

    GSMMEVCUT("gsmMevcut"),
    GSMYENI("gsmYeni"),
    SFRUNUTTUM("sfrUnuttum"),
    ISGSM("isGSM")
}
