/*
 * Builds the seven pages of a tutorial as TutorialBean objects in a fixed order. Each page gets a
 * title, one or more tip lines, a drawable chosen by the current language, its page index and the
 * page total. initTutorialData calls one private builder per page. Every builder loads its strings
 * from resources, wraps each tip in a SpannableString and colors the first occurrence of a key
 * phrase with the shared foregroundColorSpan. Nothing checks the index each builder passes (0 to
 * 6) against its place in initTutorialData, or totalTutorial against the number of pages added, so
 * these must be kept in step by hand.
 */
package com.valvolia.cfplayer.tutorial

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

import com.valvolia.cfplayer.R
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.zbase.arch.BaseViewModel

class TutorialActivityVM : BaseViewModel() {
    /**
     * One span instance is shared by all pages. That works across separate SpannableStrings, but
     * one Spannable keeps only one range per span object, which is why mix2Tutorial wraps it
     * before using it four times on the same text.
     */
    private val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#12D4CE"))
    /**
     * Passed to every bean as the page total; it must equal the number of builders called in
     * initTutorialData.
     */
    private val totalTutorial = 7

    /**
     * Returns a new list on each call, ordered fade, cut, split, balance, mix, mix2, mute, which
     * matches the indices 0 to 6 the builders pass. Texts come from the given context's resources,
     * while images follow SystemSetting.getLanguage().
     */
    fun initTutorialData(context: Context): List<TutorialBean> {
        val tutorialBeans: MutableList<TutorialBean> = ArrayList()
        tutorialBeans.add(fadeTutorial(context))
        tutorialBeans.add(cutTutorial(context))
        tutorialBeans.add(spiltTutorial(context))
        tutorialBeans.add(balanceTutorial(context))
        tutorialBeans.add(mixTutorial(context))
        tutorialBeans.add(mix2Tutorial(context))
        tutorialBeans.add(muteTutorial(context))
        return tutorialBeans
    }

    private fun fadeTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val tipFirst = context.getString(R.string.turorial_fade_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)
        val tipSecond = context.getString(R.string.turorial_fade_tip_second)
        val tipSecondSpan = SpannableString(tipSecond)

        val keyOne = context.getString(R.string.tutorial_fade_key_one)
        // indexOf finds only the first occurrence. If the key is missing from the tip it returns
        // -1 and the setSpan below rejects the negative start, so every translation of a tip must
        // contain its key text.
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = tipFirstSpan.indexOf(keyOne) + keyOne.length

        val keyTwo = context.getString(R.string.tutorial_fade_key_two)
        val keyTwoStart = tipSecondSpan.indexOf(keyTwo)
        val keyTwoEnd = tipSecondSpan.indexOf(keyTwo) + keyTwo.length

        val imageCn = R.drawable.img_shade_course_cn

        // Start is inclusive and end exclusive, so a key of length 4 found at index 10 is colored
        // over characters 10 to 13.
        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSecondSpan.setSpan(
            foregroundColorSpan,
            keyTwoStart,
            keyTwoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Only the value "en" selects the plain drawable; every other language value falls back to
        // the _cn drawable.
        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_shade_course else imageCn
        tips.add(tipFirstSpan)
        tips.add(tipSecondSpan)
        val title = context.getString(R.string.turorial_fade_title)
        return TutorialBean(title, tips, image, 0, totalTutorial)
    }

    /**
     * Same shape as fadeTutorial: two tips, each with one highlighted key, and page index 1.
     */
    private fun cutTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val tipFirst = context.getString(R.string.turorial_cut_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)
        val tipSecond = context.getString(R.string.turorial_cut_tip_second)
        val tipSecondSpan = SpannableString(tipSecond)

        val keyOne = context.getString(R.string.tutorial_cut_key_one)
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length

        val keyTwo = context.getString(R.string.tutorial_cut_key_two)
        val keyTwoStart = tipSecondSpan.indexOf(keyTwo)
        val keyTwoEnd = keyTwoStart + keyTwo.length

        val imageCn = R.drawable.img_tailor_course_cn

        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSecondSpan.setSpan(
            foregroundColorSpan,
            keyTwoStart,
            keyTwoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_tailor_course else imageCn
        tips.add(tipFirstSpan)
        tips.add(tipSecondSpan)
        val title = context.getString(R.string.turorial_cut_title)
        return TutorialBean(title, tips, image, 1, totalTutorial)
    }

    /**
     * Same shape as fadeTutorial with page index 2; the key lookups follow the same
     * must-be-present rule.
     */
    private fun spiltTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val tipFirst = context.getString(R.string.turorial_split_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)
        val tipSecond = context.getString(R.string.turorial_split_tip_second)
        val tipSecondSpan = SpannableString(tipSecond)
        val keyOne = context.getString(R.string.tutorial_split_key_one)
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length

        val keyTwo = context.getString(R.string.tutorial_split_key_two)
        val keyTwoStart = tipSecondSpan.indexOf(keyTwo)
        val keyTwoEnd = keyTwoStart + keyTwo.length

        val imageCn = R.drawable.img_division_course_cn

        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSecondSpan.setSpan(
            foregroundColorSpan,
            keyTwoStart,
            keyTwoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_division_course else imageCn
        tips.add(tipFirstSpan)
        tips.add(tipSecondSpan)
        val title = context.getString(R.string.turorial_split_title)
        return TutorialBean(title, tips, image, 2, totalTutorial)
    }

    /**
     * Builds a page with a single tip line. TutorialBean pads this list to three entries and
     * leaves realSize at 1.
     */
    private fun balanceTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val tipFirst = context.getString(R.string.turorial_balance_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)

        val keyOne = context.getString(R.string.tutorial_balance_key_one)
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length

        val imageCn = R.drawable.img_balance_course_cn

        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_balance_course else imageCn
        tips.add(tipFirstSpan)

        val title = context.getString(R.string.turorial_balance_title)
        return TutorialBean(title, tips, image, 3, totalTutorial)
    }

    /**
     * Also a single-tip page, so TutorialBean pads it the same way as balanceTutorial; page index
     * 4.
     */
    private fun mixTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val imageCn = R.drawable.img_mixture_1_course_cn
        val tipFirst = context.getString(R.string.turorial_mix_1_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)

        val keyOne = context.getString(R.string.tutorial_mix_1_key_one)
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length
        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_mixture_1_course else imageCn

        tips.add(tipFirstSpan)

        val title = context.getString(R.string.turorial_mix_title)
        return TutorialBean(title, tips, image, 4, totalTutorial)
    }

    /**
     * Merges four resource strings into one tip and highlights four keys inside the merged text.
     */
    private fun mix2Tutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()

        val tip1 = context.getString(R.string.turorial_mix_2_tip_first)
        val tip2 = context.getString(R.string.turorial_mix_3_tip_first)
        val tip3 = context.getString(R.string.turorial_mix_4_tip_first)
        val tip4 = context.getString(R.string.turorial_mix_5_tip_first)
        // Because the parts are joined before searching, each key matches its first occurrence
        // anywhere in the whole text, even when that falls in an earlier part.
        val tipSpan = SpannableString(tip1 + tip2 + tip3 + tip4)

        val keyOne = context.getString(R.string.tutorial_mix_2_key_one)
        val keyOneStart = tipSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length
        val keyTwo = context.getString(R.string.tutorial_mix_2_key_two)
        val keyTwoStart = tipSpan.indexOf(keyTwo)
        val keyTwoEnd = keyTwoStart + keyTwo.length
        val keyThree = context.getString(R.string.tutorial_mix_2_key_three)
        val keyThreeStart = tipSpan.indexOf(keyThree)
        val keyThreeEnd = keyThreeStart + keyThree.length
        val keyFour = context.getString(R.string.tutorial_mix_2_key_four)
        val keyFourStart = tipSpan.indexOf(keyFour)
        val keyFourEnd = keyFourStart + keyFour.length
        val imageCn = R.drawable.img_mixture_2_course_cn
        // CharacterStyle.wrap gives each range its own span object. Passing foregroundColorSpan
        // itself four times to this one Spannable would only move the single span to each new
        // range, leaving just the fourth key colored.
        tipSpan.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSpan.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            keyTwoStart,
            keyTwoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSpan.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            keyThreeStart,
            keyThreeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSpan.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            keyFourStart,
            keyFourEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val image =
            if (SystemSetting.getLanguage() == "en") R.drawable.img_mixture_2_course else imageCn

        // The blank first entry puts the merged text in the second slot and makes the list two
        // entries long, so TutorialBean adds no padding.
        tips.add(SpannableString(""))
        tips.add(tipSpan)
        val title = context.getString(R.string.turorial_mix_2_title)
        // moreTop makes TutorialBean use the 180 dp top margin and makes TutorialAdapter set the
        // image height to 170 dp.
        return TutorialBean(title, tips, image, 5, totalTutorial, moreTop = true)
    }

    /**
     * Two-tip page with index 6, the last page. Its image test is the reverse of the other
     * builders (see below).
     */
    private fun muteTutorial(context: Context): TutorialBean {
        val tips: MutableList<SpannableString> = ArrayList()
        val tipFirst = context.getString(R.string.turorial_mute_tip_first)
        val tipFirstSpan = SpannableString(tipFirst)
        val tipSecond = context.getString(R.string.turorial_mute_tip_second)
        val tipSecondSpan = SpannableString(tipSecond)

        val keyOne = context.getString(R.string.tutorial_mute_key_one)
        val keyOneStart = tipFirstSpan.indexOf(keyOne)
        val keyOneEnd = keyOneStart + keyOne.length

        val keyTwo = context.getString(R.string.tutorial_mute_key_two)
        val keyTwoStart = tipSecondSpan.indexOf(keyTwo)
        val keyTwoEnd = keyTwoStart + keyTwo.length

        val imageCn = R.drawable.img_mute_course_cn
        tipFirstSpan.setSpan(
            foregroundColorSpan,
            keyOneStart,
            keyOneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipSecondSpan.setSpan(
            foregroundColorSpan,
            keyTwoStart,
            keyTwoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Unlike the other pages this tests for "zh". Chinese gets the _cn drawable and every
        // other language, not only English, gets the plain one, whereas the other builders give
        // such languages the _cn drawable.
        val image =
            if (SystemSetting.getLanguage() == "zh") imageCn else R.drawable.img_mute_course

        tips.add(tipFirstSpan)
        tips.add(tipSecondSpan)

        val title = context.getString(R.string.turorial_mute_title)
        return TutorialBean(title, tips, image, 6, totalTutorial)
    }
}
