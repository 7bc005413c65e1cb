/*
 * Product endpoints of the app-server stand-in (ProductMSGRequest): the catalogue's products,
 * details, firmware, functions, key sets, styles, tracking prompts and radio frequencies, and
 * what the accounts keep about devices: bindings (by serial number), aliases, authorisations of
 * other accounts, use and upgrade records. A device is found by its vid and pid.
 */
package com.mitedex.appserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mitedex.appserver.AppServer.Auth.OPTIONAL
import com.mitedex.appserver.AppServer.Auth.REQUIRED

internal class ProductRoutes(private val server: AppServer) {
    private val store get() = server.store
    private val catalogue get() = server.catalogue

    fun register() = with(server) {
        on("/api/product/getProductList", OPTIONAL) { r ->
            val filters = listOf("productName", "productType", "productSeries", "styleType").mapNotNull { k -> r.str(k)?.let { k to it } }
            ok(catalogue.products().filter { p -> filters.all { (k, v) -> p.s(k) == v } }.map { catalogue.bean(it, "en") })
        }
        on("/api/product/getProductDetail", OPTIONAL) { r ->
            val p = catalogue.products().firstOrNull { it.s("id") == r.str("id") } ?: return@on fail(Msg.PRODUCT_MISSING)
            val name = p.s("productName")
            ok(obj("product" to catalogue.bean(p, "en"),
                "pictureList" to (catalogue.view(p.get("pictures"), "en") as? JsonArray)?.onEach { (it as JsonObject).addProperty("productName", name) },
                "articleList" to server.home.media(HomeRoutes.ARTICLE, "en", r.user?.consumerName).filter { it.s("productName") == name },
                "videoList" to server.home.media(HomeRoutes.VIDEO, "en", r.user?.consumerName).filter { it.s("productName") == name }))
        }
        on("/api/product/getProductByName", OPTIONAL) { r ->
            catalogue.productByName(r.str("productName"))?.let { ok(catalogue.bean(it, "en")) } ?: fail(Msg.PRODUCT_MISSING)
        }
        on("/api/product/getProductMsg", OPTIONAL) { r ->
            val p = catalogue.productByName(r.str("productName")) ?: return@on fail(Msg.PRODUCT_NOT_ENTERED)
            ok(catalogue.bean(p, "en").apply { addProperty("productSn", r.str("productSn")); addProperty("alias", binding(r.str("productSn"))?.alias) })
        }
        on("/api/product/getProductMsgNotLogin", OPTIONAL) { r -> deviceMsg(r, false) }
        on("/api/product/getProductMsgOnTest", OPTIONAL) { r -> deviceMsg(r, false) }
        on("/api/bind/getProductMsgLogin", REQUIRED) { r -> deviceMsg(r, true) }
        on("/api/product/getProductFirmware", OPTIONAL) { r ->
            if (catalogue.firmwares(r.str("productVid"), r.str("productPid"), "en").isEmpty()) return@on fail(Msg.FIRMWARE_MISSING)
            ok(firmware(r.str("productVid"), r.str("productPid"), r.str("firmwareVersion"), lang(r.str("languageType"))), Msg.FIRMWARE_OK)
        }
        on("/api/product/getNewVersion", OPTIONAL) { r ->
            catalogue.firmwares(r.str("productVid"), r.str("productPid"), "en").firstOrNull()?.let { ok(it, Msg.FIRMWARE_OK) } ?: fail(Msg.FIRMWARE_MISSING)
        }
        on("/api/product/getTestFirmware", OPTIONAL) { r ->
            catalogue.firmwares(r.str("vid"), r.str("pid"), "en").firstOrNull()?.let { ok(it.s("filePath")) } ?: fail(Msg.FIRMWARE_MISSING)
        }
        on("/api/product/getProductKeysetList") { r ->
            val lang = lang(r.str("languageType"))
            val p = catalogue.productByName(r.str("productName")) ?: return@on fail(Msg.PRODUCT_MISSING)
            ok(catalogue.view(p.get("keysets"), lang).objects().mapIndexed { i, k ->
                k.apply { addProperty("id", i + 1); addProperty("productName", p.s("productName")); addProperty("languageType", r.str("languageType")) }
            })
        }
        on("/api/product/getProductFunctionList", OPTIONAL) { r ->
            val lang = lang(r.str("languageType"))
            val own = catalogue.productByName(r.str("productName"))?.get("functions")
            ok(obj("functionList" to own?.let { functions(it, lang, r) }, "commonFunctionList" to functions(catalogue.root.get("commonFunctions"), lang, r)))
        }
        on("/api/product/getProductFunctionListOnSeries") { r ->
            val p = catalogue.product(r.str("vid"), r.str("pid")) ?: return@on fail(Msg.PRODUCT_NOT_ENTERED)
            ok(functions(p.get("functions"), lang(r.str("languageType")), r).filter { f ->
                r.str("getSeries") != "1" || f.s("seriesId") == null || f.s("seriesId") == r.str("seriesId")
            }.onEach { f ->
                f.addProperty("productName", p.s("productName"))
                f.addProperty("pid", p.s("productPid")?.toIntOrNull())
                f.addProperty("vid", p.s("productVid")?.toIntOrNull())
                if (f.s("seriesId") == null) f.addProperty("seriesId", r.str("seriesId"))
            })
        }
        on("/api/product/getProductStyleList", OPTIONAL) { r -> ok(styles(r.str("productName"))) }
        on("/api/product/getProductStyleBySN", OPTIONAL) { r -> ok(styles(r.str("productName"))) }
        on("/api/product/getFunctionAndStyle", OPTIONAL) { r ->
            val p = catalogue.productByName(r.str("productName")) ?: return@on fail(Msg.PRODUCT_MISSING)
            ok(obj("productFunction" to functions(p.get("functions"), "en", r), "productStyle" to styles(p.s("productName"))))
        }
        for (path in listOf("/api/product/saveProductUseRecord", "/api/product/upgrade/record")) on(path, OPTIONAL) { r ->
            store.log(path.substringAfterLast('/'), r.json?.deepCopy()?.also { (it as? JsonObject)?.addProperty("time", time()) })
            ok(msg = Msg.SAVE_OK)
        }
        on("/appdata/getTrackingPrompt") { r ->
            val lang = lang(r.str("languageType"))
            val firmware = r.body.get("deviceInfo").objects().flatMap { it.get("productInfo").objects() }.flatMap { it.get("firmwareInfo").objects() }
            val prompts = catalogue.list("trackingPrompts").filter { p ->
                firmware.any { f ->
                    p.s("vid") == f.s("vid") && p.s("pid") == f.s("pid") && (p.s("seriesId") == null || p.s("seriesId") == f.s("seriesId")) &&
                        (p.s("belowVersion") == null || compareVersions(f.s("firmwareVersion"), p.s("belowVersion")) < 0)
                }
            }.map { catalogue.viewObj(it, lang).apply { remove("belowVersion") } }
            ok(prompts.takeIf { it.isNotEmpty() })
        }
        on("/api/product/get/frequency") { r ->
            val f = catalogue.root.getAsJsonObject("frequencies")?.get(r.str("countryCode")?.uppercase() ?: "") ?: catalogue.root.getAsJsonObject("frequencies")?.get("default")
            ok(catalogue.view(f, lang(r.str("languageType"))), Msg.REQUEST_OK)
        }

        on("/api/bind/checkProductIsBind", REQUIRED) { r -> ok(bindState(r.str("productSn"), r.me)) }
        on("/api/bind/saveBindRecord", REQUIRED) { r -> bind(r.body, r.me).let { if (it.code == 0) ok(msg = it.msg) else it } }
        on("/api/bind/saveBindRecordList", REQUIRED) { r ->
            ok((r.json as? JsonArray).objects().map { b ->
                bind(b, r.me).let { obj("productSn" to b.s("productSn"), "code" to it.code, "error" to if (it.code == 0) null else it.msg) }
            }, Msg.BIND_OK)
        }
        on("/api/bind/scanCodeBindProduct", REQUIRED) { r ->
            val sn = r.str("productSn") ?: return@on fail(Msg.PARAMETER_EMPTY)
            val name = catalogue.root.getAsJsonObject("serials")?.s(sn) ?: return@on fail(Msg.SN_NOT_ENTERED)
            val reply = bind(r.body.deepCopy().apply { addProperty("productName", name) }, r.me)
            if (reply.code == 0) ok(bindState(sn, r.me), reply.msg) else reply
        }
        on("/api/bind/modifyAlias", REQUIRED) { r ->
            val b = binding(r.str("productSn"))?.takeIf { it.owner == r.me.consumerName } ?: return@on fail(Msg.NOT_BOUND)
            b.alias = r.str("alias")
            ok(msg = Msg.CHANGE_OK)
        }
        on("/api/bind/selectBindProductList", REQUIRED) { r ->
            val lang = lang(r.str("languageType"))
            ok(store.bindings.filter { it.owner == r.me.consumerName }.map { b ->
                (catalogue.productByName(b.productName)?.let { catalogue.bean(it, lang) } ?: obj("productName" to b.productName)).apply {
                    addProperty("productSn", b.productSn); addProperty("alias", b.alias); addProperty("seriesId", b.seriesId)
                    addProperty("consumerName", b.owner); addProperty("isMyselfProduct", true)
                }
            })
        }
        on("/api/bind/getAuthorizedList", REQUIRED) { r ->
            val lang = lang(r.str("languageType"))
            ok(store.grants.filter { it.user == r.me.consumerName }.mapNotNull { g ->
                val b = binding(g.productSn) ?: return@mapNotNull null
                val p = catalogue.productByName(b.productName)?.let { catalogue.bean(it, lang) } ?: JsonObject()
                val owner = store.byName(g.owner)
                obj("productSn" to b.productSn, "productName" to b.productName, "alias" to b.alias, "productImg" to p.s("productImg"),
                    "productDesc" to p.s("remark"), "authId" to (owner?.nickname ?: owner?.phoneNumber ?: owner?.email ?: g.owner))
            })
        }
        on("/api/bind/authorized", REQUIRED) { r ->
            val sn = r.str("productSn")
            binding(sn)?.takeIf { it.owner == r.me.consumerName } ?: return@on fail(Msg.NOT_BOUND)
            val identity = r.str("email") ?: r.str("phone") ?: r.str("username") ?: r.str("userId") ?: return@on fail(Msg.PARAMETER_EMPTY)
            val user = store.accounts.firstOrNull { it.isNamed(identity) } ?: return@on fail(Msg.USER_MISSING)
            when {
                user.id == r.me.id -> fail(Msg.PARAMETER_ERROR)
                store.grants.any { it.productSn == sn && it.user == user.consumerName } -> fail(Msg.AUTHORIZED_ALREADY)
                else -> ok(msg = Msg.OPERATION_OK).also {
                    store.grants.add(Grant().apply { productSn = sn!!; owner = r.me.consumerName!!; this.user = user.consumerName!!; this.identity = identity })
                }
            }
        }
        on("/api/bind/getAuthorizedUserList", REQUIRED) { r ->
            ok(store.grants.filter { it.productSn == r.str("productSn") && it.owner == r.me.consumerName }.map { it.identity })
        }
        on("/api/bind/removeAuth", REQUIRED) { r ->
            val who = r.str("identity")
            val g = store.grants.firstOrNull {
                it.productSn == r.str("productSn") && (it.identity == who || it.user == who) && (it.owner == r.me.consumerName || it.user == r.me.consumerName)
            } ?: return@on fail(Msg.NO_GRANT)
            store.grants.remove(g)
            ok(msg = Msg.UNAUTHORIZE_OK)
        }
        on("/api/bind/removeBind", REQUIRED) { r ->
            val b = binding(r.str("productSn")) ?: return@on fail(Msg.UNBIND_NOT_BOUND)
            if (b.owner != r.me.consumerName) return@on fail(Msg.BOUND_BY_OTHER)
            unbind(b)
            ok(msg = Msg.UNBIND_OK)
        }
        on("/api/bind/removeAllBind", REQUIRED) { r ->
            store.bindings.filter { it.owner == r.me.consumerName }.forEach { unbind(it) }
            ok(msg = Msg.UNBIND_OK)
        }
    }

    private fun binding(sn: String?) = store.bindings.firstOrNull { it.productSn == sn }

    private fun unbind(b: Binding) {
        store.bindings.remove(b)
        store.grants.removeAll { it.productSn == b.productSn }
    }

    private fun bindState(sn: String?, me: Account) = binding(sn).let { b ->
        obj("isBind" to if (b == null) 0 else 1, "isown" to if (b?.owner == me.consumerName) 1 else 0,
            "isAuthorized" to if (store.grants.any { it.productSn == sn && it.user == me.consumerName }) 1 else 0)
    }

    /** Binds the product (a ProductUseBean) to the account; code 0 when bound, else the refusal. */
    private fun bind(use: JsonObject, me: Account): Reply {
        val sn = use.s("productSn")?.takeIf { it.isNotBlank() } ?: return fail(Msg.PARAMETER_EMPTY)
        val name = use.s("productName") ?: catalogue.root.getAsJsonObject("serials")?.s(sn) ?: return fail(Msg.SN_NOT_ENTERED)
        val b = binding(sn)
        return when {
            b?.owner == me.consumerName -> ok(msg = Msg.BOUND_ALREADY)
            b != null -> fail(Msg.BOUND_BY_OTHER)
            else -> ok(msg = Msg.BIND_OK).also {
                store.bindings.add(Binding().apply {
                    productSn = sn; productName = name; owner = me.consumerName!!; alias = use.s("alias")
                    seriesId = use.s("seriesId")?.toIntOrNull(); time = time()
                })
            }
        }
    }

    /** What a connected device's screens read (ProductMsgLoginBean): its product, firmware state and, logged in, its binding. */
    private fun deviceMsg(r: Req, withBinding: Boolean): Reply {
        val vid = r.str("productVid")
        val pid = r.str("productPid")
        val p = catalogue.product(vid, pid) ?: return fail(Msg.PRODUCT_NOT_ENTERED)
        val msg = firmware(vid, pid, r.str("firmwareVersion"), "en")
        msg.add("product", catalogue.bean(p, "en").apply { r.str("productSn")?.let { addProperty("productSn", it) } })
        if (withBinding) bindState(r.str("productSn"), r.me).entrySet().forEach { (k, v) -> msg.add(k, v) }
        return ok(msg)
    }

    /** Whether a newer firmware exists for the device (ProductFirmware), and whether it must be installed. */
    private fun firmware(vid: String?, pid: String?, current: String?, lang: String): JsonObject {
        val newest = catalogue.firmwares(vid, pid, lang).firstOrNull()
        val upgrade = newest != null && compareVersions(newest.s("firmwareVersionNum"), current) > 0
        val force = upgrade && newest!!.s("forceUpBelow")?.let { compareVersions(current, it) < 0 } == true
        return obj("isUpgrade" to if (upgrade) "1" else "0", "isForceUp" to if (force) "1" else "0",
            "newVersion" to if (upgrade) newest else null, "forceUpVersion" to if (force) newest else null)
    }

    private fun functions(list: JsonElement?, lang: String, r: Req) = catalogue.view(list, lang).objects().onEach {
        it.addProperty("languageType", r.str("languageType"))
        if (it.get("attributeRange")?.isJsonObject == true) it.addProperty("attributeRange", it.get("attributeRange").toString())
    }

    private fun styles(name: String?) = catalogue.view(catalogue.productByName(name)?.get("styles"), "en").objects().onEach { it.addProperty("productName", name) }
}
