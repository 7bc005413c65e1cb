/*
 * Gson type token that lets a JSON array parse into a List of PrompterMSGBean.
 */
package com.valvolia.videorecorder

import com.google.gson.reflect.TypeToken
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean

class PrompterVideoListType : TypeToken<List<PrompterMSGBean>>()
