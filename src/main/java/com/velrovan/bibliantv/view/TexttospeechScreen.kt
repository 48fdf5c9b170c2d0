/*
 * Drives the text-to-speech screen, with the top-level ttsText state as the link between its
 * parts. Texttospeech writes the book and chapter into it, SpokenText shows it, and TTSController
 * speaks it. The speech engine lives only while the controller is composed.
 */
package com.velrovan.bibliantv.view

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity

/** The text that the text-to-speech screen shows and speaks. */
val ttsText = mutableStateOf("")

/** Reads the book and chapter aloud; the Close icon closes the screen. */
@Composable
fun Texttospeech(mainActivity: MainActivity, navController: NavHostController, bookName: String, chapter: String) {
    // The block runs only when bookName or chapter change, not on every recomposition. For
    // example, "John" and "3" set "John 3".
    remember(bookName, chapter) { ttsText.value = "$bookName $chapter" }
    ScreenFrame(navController, "Text to speech", backIcon = TextToSpeechParts.closeIcon, actions = { TextToSpeechParts.emptyActions() }) {
        TextToSpeechParts.spokenText()
        TextToSpeechParts.controller()
        TextToSpeechParts.emptyEnd()
    }
}

/** Speak and Stop buttons driving Android's TextToSpeech with [ttsText]. */
@Composable
fun TTSController() {
    val context = LocalContext.current
    val tts = remember { TextToSpeech(context) {} }
    // Shutting down on dispose releases the engine when the screen leaves composition.
    DisposableEffect(tts) { onDispose { tts.shutdown() } }
    Row {
        // QUEUE_FLUSH drops whatever is being spoken or queued and starts this text.
        Button(onClick = { tts.speak(ttsText.value, TextToSpeech.QUEUE_FLUSH, null, "tts") }) { Text("Speak") }
        Button(onClick = { tts.stop() }) { Text("Stop") }
    }
}

/** Shows the text to speak. */
@Composable
fun SpokenText() {
    // Sizing with .sp makes this text follow the system font scale setting.
    Text(ttsText.value, fontSize = utils.default_fontSize.sp)
}
