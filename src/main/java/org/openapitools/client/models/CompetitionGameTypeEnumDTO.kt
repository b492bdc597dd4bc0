/*
 * Lists the competition game types a JSON field can name, and pairs each constant with the exact
 * string Gson reads and writes. For every constant the annotation string and value are equal. The
 * Kotlin constant name is never the wire form, and several names carry an extra S that the string
 * lacks.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/**
 * value holds the same string as the annotation, which gives the wire form without reading
 * annotations; Gson's default enum handling turns a string that matches no annotation into null
 * rather than throwing, so readers must expect null.
 */
enum class CompetitionGameTypeEnumDTO(val value: String) {

    /**
     * The first eight constants have no prefix and no period in their names, unlike the prefixed
     * daily and weekly award groups that follow.
     */
    @SerializedName("VideoCallGame") VIDEOCALLGAME("VideoCallGame"),
    @SerializedName("MessagesGame") MESSAGESGAME("MessagesGame"),
    @SerializedName("MyStoryGame") MYSTORYGAME("MyStoryGame"),
    @SerializedName("NewModelsGame") NEWMODELSGAME("NewModelsGame"),
    @SerializedName("DailyAwards") DAILYAWARDS("DailyAwards"),
    @SerializedName("PicturesGame") PICTURESGAME("PicturesGame"),
    @SerializedName("VideosGame") VIDEOSGAME("VideosGame"),
    @SerializedName("InfluencerTestGame") INFLUENCERTESTGAME("InfluencerTestGame"),
    /**
     * The only prefixed daily entry; below it, four prefixes each repeat the same nine weekly
     * categories.
     */
    @SerializedName("BimbimDailyAwards") BIMBIMDAILYAWARDS("BimbimDailyAwards"),
    /**
     * Each weekly group holds the same nine categories, but each group orders them differently, so
     * positions do not line up across groups.
     */
    @SerializedName("BimbimWeeklyVideoCallAwards") BIMBIMWEEKLYVIDEOCALLAWARDS("BimbimWeeklyVideoCallAwards"),
    @SerializedName("BimbimWeeklyMessagesAwards") BIMBIMWEEKLYMESSAGESAWARDS("BimbimWeeklyMessagesAwards"),
    @SerializedName("BimbimWeeklyHighlightsAwards") BIMBIMWEEKLYHIGHLIGHTSAWARDS("BimbimWeeklyHighlightsAwards"),
    @SerializedName("BimbimWeeklyNewModelsAwards") BIMBIMWEEKLYNEWMODELSAWARDS("BimbimWeeklyNewModelsAwards"),
    @SerializedName("BimbimWeeklySubscriptionAwards") BIMBIMWEEKLYSUBSCRIPTIONAWARDS("BimbimWeeklySubscriptionAwards"),
    @SerializedName("BimbimWeeklySurprisesAwards") BIMBIMWEEKLYSURPRISESAWARDS("BimbimWeeklySurprisesAwards"),
    @SerializedName("BimbimWeeklyActionsAwards") BIMBIMWEEKLYACTIONSAWARDS("BimbimWeeklyActionsAwards"),
    /**
     * The name says HOTSHOWS but the string says HotShow, and the next line pairs BATTLES with
     * Battle. Lookups must go through value or the annotation, never by building the constant name
     * from the string.
     */
    @SerializedName("BimbimWeeklyHotShowAwards") BIMBIMWEEKLYHOTSHOWSAWARDS("BimbimWeeklyHotShowAwards"),
    @SerializedName("BimbimWeeklyBattleAwards") BIMBIMWEEKLYBATTLESAWARDS("BimbimWeeklyBattleAwards"),
    @SerializedName("JasminWeeklyActionsAwards") JASMINWEEKLYACTIONSAWARDS("JasminWeeklyActionsAwards"),
    /**
     * Here the name is HOTSHOW with no S, unlike the same category in the other three groups.
     */
    @SerializedName("JasminWeeklyHotShowAwards") JASMINWEEKLYHOTSHOWAWARDS("JasminWeeklyHotShowAwards"),
    @SerializedName("JasminWeeklyVideoCallAwards") JASMINWEEKLYVIDEOCALLAWARDS("JasminWeeklyVideoCallAwards"),
    @SerializedName("JasminWeeklyMessagesAwards") JASMINWEEKLYMESSAGESAWARDS("JasminWeeklyMessagesAwards"),
    @SerializedName("JasminWeeklyHighlightsAwards") JASMINWEEKLYHIGHLIGHTSAWARDS("JasminWeeklyHighlightsAwards"),
    @SerializedName("JasminWeeklyNewModelsAwards") JASMINWEEKLYNEWMODELSAWARDS("JasminWeeklyNewModelsAwards"),
    @SerializedName("JasminWeeklySubscriptionAwards") JASMINWEEKLYSUBSCRIPTIONAWARDS("JasminWeeklySubscriptionAwards"),
    @SerializedName("JasminWeeklySurprisesAwards") JASMINWEEKLYSURPRISESAWARDS("JasminWeeklySurprisesAwards"),
    @SerializedName("JasminWeeklyBattleAwards") JASMINWEEKLYBATTLESAWARDS("JasminWeeklyBattleAwards"),
    /**
     * The third group places Surprises before Subscription, the reverse of the first two groups.
     */
    @SerializedName("OranumWeeklyVideoCallAwards") ORANUMWEEKLYVIDEOCALLAWARDS("OranumWeeklyVideoCallAwards"),
    @SerializedName("OranumWeeklyMessagesAwards") ORANUMWEEKLYMESSAGESAWARDS("OranumWeeklyMessagesAwards"),
    @SerializedName("OranumWeeklyHighlightsAwards") ORANUMWEEKLYHIGHLIGHTSAWARDS("OranumWeeklyHighlightsAwards"),
    @SerializedName("OranumWeeklyNewModelsAwards") ORANUMWEEKLYNEWMODELSAWARDS("OranumWeeklyNewModelsAwards"),
    @SerializedName("OranumWeeklySurprisesAwards") ORANUMWEEKLYSURPRISESAWARDS("OranumWeeklySurprisesAwards"),
    @SerializedName("OranumWeeklySubscriptionAwards") ORANUMWEEKLYSUBSCRIPTIONAWARDS("OranumWeeklySubscriptionAwards"),
    @SerializedName("OranumWeeklyActionsAwards") ORANUMWEEKLYACTIONSAWARDS("OranumWeeklyActionsAwards"),
    @SerializedName("OranumWeeklyHotShowAwards") ORANUMWEEKLYHOTSHOWSAWARDS("OranumWeeklyHotShowAwards"),
    @SerializedName("OranumWeeklyBattleAwards") ORANUMWEEKLYBATTLESAWARDS("OranumWeeklyBattleAwards"),
    /**
     * The fourth group opens with Actions, HotShow and Battle, again with S-suffixed names, before
     * the other six categories.
     */
    @SerializedName("DoclerWeeklyActionsAwards") DOCLERWEEKLYACTIONSAWARDS("DoclerWeeklyActionsAwards"),
    @SerializedName("DoclerWeeklyHotShowAwards") DOCLERWEEKLYHOTSHOWSAWARDS("DoclerWeeklyHotShowAwards"),
    @SerializedName("DoclerWeeklyBattleAwards") DOCLERWEEKLYBATTLESAWARDS("DoclerWeeklyBattleAwards"),
    @SerializedName("DoclerWeeklyVideoCallAwards") DOCLERWEEKLYVIDEOCALLAWARDS("DoclerWeeklyVideoCallAwards"),
    @SerializedName("DoclerWeeklyMessagesAwards") DOCLERWEEKLYMESSAGESAWARDS("DoclerWeeklyMessagesAwards"),
    @SerializedName("DoclerWeeklyHighlightsAwards") DOCLERWEEKLYHIGHLIGHTSAWARDS("DoclerWeeklyHighlightsAwards"),
    @SerializedName("DoclerWeeklyNewModelsAwards") DOCLERWEEKLYNEWMODELSAWARDS("DoclerWeeklyNewModelsAwards"),
    @SerializedName("DoclerWeeklySurprisesAwards") DOCLERWEEKLYSURPRISESAWARDS("DoclerWeeklySurprisesAwards"),
    @SerializedName("DoclerWeeklySubscriptionAwards") DOCLERWEEKLYSUBSCRIPTIONAWARDS("DoclerWeeklySubscriptionAwards"),
    /**
     * Adding constants after this one keeps existing ordinals; inserting one earlier shifts every
     * later ordinal, which changes compareTo and any stored ordinal.
     */
    @SerializedName("BimbimChampionshipQualification") BIMBIMCHAMPIONSHIPQUALIFICATION("BimbimChampionshipQualification");
}
