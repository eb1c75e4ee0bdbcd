/*
 * Stores logo drafts as JSON in the app's files directory: a single active draft in one file and
 * the saved draft list in another. Every public method holds one lock, so the read-modify-write
 * sequences in saveDraft, deleteDraft, duplicateDraft and incrementExportCount cannot interleave.
 * Writes go to a .tmp file that is then renamed onto the target. Read failures fall back to a
 * default draft or an empty list, and write failures are ignored. Mutating methods return the
 * updated list sorted by updatedAt, newest first.
 */
package com.norbelia.logo.data

import android.content.Context
import com.norbelia.logo.model.LogoDraftItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoDraftRepository @Inject constructor(
    private val context: Context,
) {
    private val gson = Gson()
    /**
     * Kotlin synchronized is reentrant, so methods already holding this lock can still call
     * loadAllDrafts.
     */
    private val lock = Any()

    private fun draftsFile(): File = File(context.filesDir, "logo_drafts_v1.json")

    private fun activeDraftFile(): File = File(context.filesDir, "logo_active_draft_v1.json")

    fun loadActiveDraft(): LogoDraftItem {
        synchronized(lock) {
            runCatching {
                val f = activeDraftFile()
                if (f.exists()) {
                    val json = f.readText(Charsets.UTF_8)
                    val parsed = gson.fromJson(json, LogoDraftItem::class.java)
                    // Gson can leave a non-null Kotlin field null, so a parsed draft without a
                    // usable id counts as missing.
                    if (parsed != null && !parsed.id.isNullOrBlank()) return parsed
                }
            }
            // Reached when the file is absent, cannot be read or parsed, or has no id, because
            // runCatching swallows the exception.
            return LogoPresets.defaultDraft()
        }
    }

    /**
     * Returns the Boolean result of renameTo, or Unit if writing throws.
     */
    fun saveActiveDraft(draft: LogoDraftItem): Any {
        synchronized(lock) {
            return try {
                val tmp = File(context.filesDir, "logo_active_draft_v1.tmp")
                tmp.writeText(gson.toJson(draft), Charsets.UTF_8)
                tmp.renameTo(activeDraftFile())
            } catch (e: Throwable) {
                Unit
            }
        }
    }

    fun loadAllDrafts(): List<LogoDraftItem> {
        synchronized(lock) {
            return runCatching {
                val f = draftsFile()
                if (!f.exists()) return emptyList()
                val json = f.readText(Charsets.UTF_8)
                if (json.isBlank()) return emptyList()
                val type = object : TypeToken<List<LogoDraftItem>>() {}.type
                val list = gson.fromJson<List<LogoDraftItem>>(json, type) ?: return emptyList()
                // Drafts with a blank id are dropped before sorting.
                list.filter { it.id.isNotBlank() }.sortedByDescending { it.updatedAt }
            }.getOrElse { emptyList() }
        }
    }

    fun saveDraft(item: LogoDraftItem): List<LogoDraftItem> {
        synchronized(lock) {
            val all = ArrayList(loadAllDrafts())
            val now = System.currentTimeMillis()
            // A blank id becomes "draft_" plus the first 8 characters of a random UUID, for
            // example "draft_3f2a9c1d".
            val id = if (item.id.isBlank()) "draft_${UUID.randomUUID().toString().take(8)}" else item.id
            val merged = item.copy(id = id, updatedAt = now)
            val idx = all.indexOfFirst { it.id == merged.id }
            // An existing id is replaced in place. A new draft goes to the front, and the final
            // sort still orders everything by updatedAt.
            if (idx >= 0) all[idx] = merged else all.add(0, merged)
            persistListLocked(all)
            return all.sortedByDescending { it.updatedAt }
        }
    }

    fun deleteDraft(draftId: String): List<LogoDraftItem> {
        synchronized(lock) {
            // An unknown id leaves the list unchanged, but the file is still rewritten.
            val all = loadAllDrafts().filter { it.id != draftId }
            persistListLocked(all)
            return all
        }
    }

    fun duplicateDraft(draftId: String, copyName: String): List<LogoDraftItem> {
        synchronized(lock) {
            val all = ArrayList(loadAllDrafts())
            // If the source id is not found, the current list is returned and nothing is written.
            val source = all.firstOrNull { it.id == draftId } ?: return all
            val now = System.currentTimeMillis()
            val newId = "draft_${UUID.randomUUID().toString().take(8)}"
            val copy = source.copy(
                id = newId,
                title = source.title + copyName,
                createdAt = now,
                updatedAt = now,
                exportCount = 0,
            )
            all.add(0, copy)
            persistListLocked(all)
            return all.sortedByDescending { it.updatedAt }
        }
    }

    fun incrementExportCount(draft: LogoDraftItem): List<LogoDraftItem> {
        synchronized(lock) {
            val all = ArrayList(loadAllDrafts())
            val now = System.currentTimeMillis()
            val idx = all.indexOfFirst { it.id == draft.id }
            // A stored draft has its saved count increased. An unknown draft is inserted at the
            // front with its own count plus one.
            if (idx >= 0) {
                val p = all[idx]
                all[idx] = p.copy(exportCount = p.exportCount + 1, updatedAt = now)
            } else {
                all.add(0, draft.copy(exportCount = draft.exportCount + 1, updatedAt = now))
            }
            persistListLocked(all)
            return all.sortedByDescending { it.updatedAt }
        }
    }

    /**
     * The caller must already hold lock. Errors are swallowed, so callers return the in-memory
     * list even when nothing was saved.
     */
    private fun persistListLocked(list: List<LogoDraftItem>) {
        runCatching {
            val tmp = File(context.filesDir, "logo_drafts_v1.tmp")
            tmp.writeText(gson.toJson(list), Charsets.UTF_8)
            tmp.renameTo(draftsFile())
        }
    }
}
