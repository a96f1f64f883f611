package com.music.audioplayer.playmp3music.db.recognizer.db.view_models

import com.music.audioplayer.playmp3music.helpers.recognizer.utils.SuggestionApiService

/**
 * The suggestion call under the query-parameter names SuggestionViewModel uses, handed on to
 * SuggestionApiService: xhr goes out as hjson and format also as alt; gs_ri has no parameter there.
 */
@Suppress("FunctionParameterNaming", "UNUSED_PARAMETER")
suspend fun SuggestionApiService.getSuggestions(
    client: String,
    ds: String,
    hl: String,
    xhr: String,
    q: String,
    cp: String,
    gs_ri: String,
    format: String
): List<Any> = getSuggestions(
    language = hl,
    dataSource = ds,
    client = client,
    hjson = xhr,
    cp = cp,
    query = q,
    format = format,
    alt = format
)
