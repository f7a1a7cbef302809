/*
 * Exercises the verification screen for a new account: the three-question quiz, its failure and
 * retry, and the phone, ID-card and house-photo document paths. quiz is read from the seed file so
 * the tests can find each displayed question and pick its right or wrong option. openVerify()
 * signs in and opens the screen from 我的. answerAll() answers all three questions one way. Results
 * are checked both on screen and in the stored users and kyc_records rows, and each instance has
 * its own BackendServer.
 */
package com.cdcn

import app.auth.TokenStore
import backend.BackendServer
import com.google.gson.JsonParser
import launcher.AppDriver
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * 成都人认证 as newbie@cdcn.local uses it: the quiz and the documents, opened from 我的's 成都人轻认证 · +50 币.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null

    /** The seed's questions: the text, its right option and a wrong one. */
    private val quiz = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject["quiz"]
        .asJsonArray.map { it.asJsonObject }.map { q ->
            val options = q["options"].asJsonArray.map { it.asString }
            // answer indexes options. The wrong option is index 1 when the answer is 0 and index 0
            // otherwise, so it always differs from the right one; this needs at least two options.
            val answer = q["answer"].asInt
            Triple(q["question"].asString, options[answer], options[if (answer == 0) 1 else 0])
        }

    @After fun close() { app?.close(); backend.close() }

    /**
     * Waits for the screen's title, so callers start on a loaded verification page.
     */
    private fun openVerify(): AppDriver = AppDriver().also { app = it }.apply {
        waitFor("登录")
        type("邮箱", "newbie@cdcn.local"); type("密码", "cdcn123456"); click("登录")
        waitFor("我的"); click("我的")
        waitFor("成都人轻认证 · +50 币"); click("成都人轻认证 · +50 币")
        waitFor("成都人认证")
    }

    /**
     * Each step waits for the counter of question n+1, then finds the seeded question whose text
     * is on screen. first() throws if none is.
     */
    private fun AppDriver.answerAll(right: Boolean) = repeat(3) { n ->
        waitFor("第 ${n + 1} / 3 题")
        val (_, rightOption, wrongOption) = quiz.first { it.first in texts() }
        click(if (right) rightOption else wrongOption)
    }


    /**
     * The stored row of the new account, read again on every call.
     */
    private fun newbie() = rows("users", "id=eq.u_new")[0].asJsonObject

    @Test fun threeRightAnswersVerifyTheUserWithFiftyCoins() = with(openVerify()) {
        assertTrue(texts().toString(), texts().containsAll(listOf("轻认证 +50", "证件 +500")))
        answerAll(right = true)
        waitFor("认证通过！")
        assertTrue(texts().toString(), "+50 成都币" in texts())
        click("完成")
        waitUntil("我的 with the verified user") { "✓ 认证" in texts() && "成都人认证" !in texts() }
        assertTrue(texts().toString(), "150" in texts() && "成都人轻认证 · +50 币" !in texts())
        // Three right answers raise the stored balance from 100 to 150 and set verified.
        assertEquals(150, newbie()["chengdu_coin"].asInt)
        assertTrue(newbie()["verified"].asBoolean)
    }

    @Test fun aWrongAnswerFailsWithTheServersCountAndRetryLoadsQuestionsAgain() = with(openVerify()) {
        answerAll(right = false)
        waitFor("认证未通过")
        // The failure text carries the count from the server: 0 right out of the 3 needed.
        assertTrue(texts().toString(), "答对 0 题，需答对 3 题" in texts())
        click("再试一次")
        waitFor("第 1 / 3 题")
        // A failed quiz pays nothing, and the balance stays at 100.
        assertEquals(100, newbie()["chengdu_coin"].asInt)
    }

    @Test fun documentsAreCheckedThenSentForReview() = with(openVerify()) {
        click("证件 +500"); click("手机号")
        type("028 手机号", "12345"); click("提交认证材料")
        // A five-digit number is refused, and the test then submits an 11-digit one.
        waitFor("手机号格式错误")
        type("028 手机号", "13800138000"); click("提交认证材料")
        waitFor("已提交，等待审核")
        // The accepted number is stored in a kyc_records row with method phone.
        assertEquals("13800138000", rows("kyc_records", "method=eq.phone")[0].asJsonObject["phone_number"].asString)
        click("身份证")
        type("真实姓名", "张三"); type("身份证号", "510104199001011234"); click("提交认证材料")
        // The ID-card row is written asynchronously, so the test waits for it before reading the
        // name and number.
        waitUntil("the id card row") { rows("kyc_records", "method=eq.id_card").size() == 1 }
        val idCard = rows("kyc_records", "method=eq.id_card")[0].asJsonObject
        assertEquals("张三" to "510104199001011234", idCard["real_name"].asString to idCard["id_number"].asString)
    }

    @Test fun aHousePhotoIsStoredPrivatelyAndItsUrlSent() = with(openVerify()) {
        // A small temporary JPEG-named file, removed when the JVM exits.
        val photo = File.createTempFile("deed", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, 1, 2, 3)); deleteOnExit() }
        click("证件 +500"); click("房产")
        // The file is queued with pick() before the button opens the picker, so the picker returns
        // it.
        pick(photo); click("+ 房产证明")
        waitFor("已选图片：${photo.name}")
        click("提交认证材料")
        waitUntil("the house row") { rows("kyc_records", "method=eq.house").size() == 1 }
        val url = rows("kyc_records", "method=eq.house")[0].asJsonObject["property_cert_url"].asString
        // The stored URL points into the kyc-docs bucket under the authenticated object path.
        assertTrue(url, "/storage/v1/object/authenticated/kyc-docs/" in url)
        // Reading the file back needs the user's bearer token, and the bytes must equal those
        // uploaded.
        val read = Request.Builder().url(url).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
        val stored = TokenStore.http.newCall(read).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), stored)
    }
}
