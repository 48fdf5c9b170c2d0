/*
 * Lets the user pick a verse of one chapter and send its reference to another app as plain text.
 * The arrow guards keep the local verse state within 1..last. The text on screen and the text
 * shared are the same string.
 */
package com.velrovan.bibliantv.view

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Sheet on home: "<book> <chapter>:<verse>", arrows stepping the verse in 1..verseCount, and Share. */
@Composable
fun ShareBottomSheet(bookName: String, chapter: String, verseCount: String) {
    val context = LocalContext.current
    // A verseCount that is not a number, such as "" or "abc", gives 1, so both arrows stop at
    // verse 1. A count of "31" allows verses 1 to 31.
    val last = verseCount.toIntOrNull() ?: 1
    // remember has no keys, so verse keeps its value while the sheet stays composed, even if the
    // arguments change.
    var verse by remember { mutableStateOf(1) }
    val text = "$bookName $chapter:$verse"
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { if (verse > 1) verse-- }, Modifier.semantics { contentDescription = "Previous verse" },
                content = ShareSheetArrows.previous)
            Text(text)
            TextButton(onClick = { if (verse < last) verse++ }, Modifier.semantics { contentDescription = "Next verse" },
                content = ShareSheetArrows.next)
        }
        // Sends text such as "John 3:16" as the EXTRA_TEXT of an ACTION_SEND intent with type
        // text/plain.
        Button(onClick = {
            context.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        }) { Text("Share verse") }
    }
}
