package com.dorsarex

/**
 * The About us tabs: each has a title, a subtitle and a text.
 */
enum class AboutUs(val title: Int, val block1: Int, val block2: Int) {
    COMPANY(R.string.about_us_company_title, R.string.about_us_company_subtitle, R.string.about_us_company_text),
    DIFFUSERS(R.string.about_us_diffusers_title, R.string.about_us_diffusers_subtitle, R.string.about_us_diffusers_text),
    FRAGRANCES(R.string.about_us_fragrances_title, R.string.about_us_fragrances_subtitle, R.string.about_us_fragrances_text)
}
