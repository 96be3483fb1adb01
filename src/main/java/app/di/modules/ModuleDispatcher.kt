/*
 * Routes one untyped argument to a behaviour chosen by the variant number fixed at construction,
 * so one class can stand in for many single-argument lambdas. Variant 0 writes a constant into the
 * object it receives, variant 1 hands a snapshot id set to another function, variants 2 to 13 add
 * entries to a module object passed in, variants 14 to 28 convert values between paired types in
 * both directions, and every other number builds an l1.o_2 from four fields. Calls share no state
 * beyond the variant, so they can come in any order, but the argument's runtime type must match
 * the type the chosen branch casts it to.
 */
package app.di.modules

import account.AccountInteractor
import account.AccountRepository
import account.AccountUseCase
import androidx.compose.runtime.snapshots.SnapshotIdSet
import assembly.AssemblyDefinitions
import base.BaseDefinitions
import base.BaseService
import core.CoreDefinitions
import domain.ApplyUseCase
import domain.BuildUseCase
import domain.CancelUseCase
import domain.CheckUseCase
import domain.ClearUseCase
import domain.CloseUseCase
import domain.ComputeUseCase
import domain.CopyUseCase
import domain.DeleteUseCase
import domain.DomainDefinitions
import domain.ExportUseCase
import domain.FetchUseCase
import domain.FilterUseCase
import domain.FormatUseCase
import domain.ImportUseCase
import domain.LoadUseCase
import domain.MapUseCase
import domain.MergeUseCase
import domain.NotifyUseCase
import domain.ObserveUseCase
import domain.OpenUseCase
import domain.ParseUseCase
import domain.PrepareUseCase
import domain.RefreshUseCase
import domain.RegisterUseCase
import domain.RenameUseCase
import domain.ReportUseCase
import domain.ResetUseCase
import domain.ResolveUseCase
import domain.RestoreUseCase
import domain.SaveUseCase
import domain.ScheduleUseCase
import domain.SearchUseCase
import domain.SelectUseCase
import domain.ShareUseCase
import domain.SortUseCase
import domain.StartUseCase
import domain.StopUseCase
import domain.ToggleUseCase
import domain.TrackUseCase
import domain.UpdateUseCase
import domain.ValidateUseCase
import editor.EditorModel
import feature.FeatureService
import gallery.GalleryModel
import history.HistoryModel
import presentation.PresentationModel
import preview.PreviewModel
import session.SessionManager
import session.SessionStore
import storage.StorageManager
import storage.StorageProvider
import storage.StorageRepository
import sync.SyncRepository
import sync.SyncUseCase
import wiring.WiringDefinitions

/**
 * Bundles several small functions selected by [variant]: remote config settings,
 * dependency module declarations and animation vector converters.
 */
class ModuleDispatcher(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Most branches start with an `as` cast that is checked only at run time, so a null argument
     * or one of another type throws instead of being ignored; variants 3 to 5 are the only
     * branches that accept anything. The caller must pair each variant with the type its branch
     * expects. The return type is Any? because some branches return Unit and others return new
     * objects or plain numbers.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (variant) {
            0 -> {
                val settings = parameter as np.h_2
                if (3600L < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument"
                    )
                }
                // The only value variant 0 writes to b is 3600. It changes the argument in place
                // and returns Unit rather than a new settings object.
                settings.b = 3600L
                Unit
            }

            // Variant 1 casts to SnapshotIdSet and returns, unchanged, whatever
            // androidx.compose.runtime.snapshots.a returns for it.
            1 -> androidx.compose.runtime.snapshots.a(parameter as SnapshotIdSet)

            2 -> {
                // Variants 2 and 6 to 13 share one registration pattern. Each entry is described
                // by q40.b_2 with the root qualifier y40.a_2.c, the class, a null third argument,
                // a definitions object picked by index, a kind and an empty list. Factory-kind
                // entries are wrapped with s40.a_2, Singleton-kind ones with s40.c_2, and each
                // wrapped entry is then added with module.a. Variant 2 adds a single Factory entry
                // for FeatureService.
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val featureFactory = s40.a_2(q40.b_2(rootQualifier, FeatureService::class, null, CoreDefinitions(9), factoryKind, emptyList()))
                module.a(featureFactory)
                Unit
            }

            // Variants 3, 4 and 5 accept any argument, null included, and return Unit without
            // reading it.
            3 -> Unit

            4 -> Unit

            5 -> Unit

            6 -> {
                // Variant 6 adds BaseService as a Factory entry, then three Singleton entries
                // built from CoreDefinitions indexes 15, 16 and 17.
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val baseServiceFactory = s40.a_2(q40.b_2(rootQualifier, BaseService::class, null, BaseDefinitions(0), factoryKind, emptyList()))
                module.a(baseServiceFactory)
                // In this file, every entry built from BaseDefinitions or DomainDefinitions is
                // also passed to q40.d_2 right after module.a. No entry built from
                // CoreDefinitions, WiringDefinitions or AssemblyDefinitions is. A new entry should
                // follow the same rule as its neighbours from the same definitions class.
                q40.d_2(module, baseServiceFactory)
                val singletonKind = q40.c_2.Singleton
                // Every Singleton entry here passes s40.c_2 an extra argument of 0, while s40.a_2
                // takes only the definition.
                val storageProviderFactory = s40.c_2(q40.b_2(rootQualifier, StorageProvider::class, null, CoreDefinitions(15), singletonKind, emptyList()), 0)
                module.a(storageProviderFactory)
                val storageRepositoryFactory = s40.c_2(q40.b_2(rootQualifier, StorageRepository::class, null, CoreDefinitions(16), singletonKind, emptyList()), 0)
                module.a(storageRepositoryFactory)
                val storageManagerFactory = s40.c_2(q40.b_2(rootQualifier, StorageManager::class, null, CoreDefinitions(17), singletonKind, emptyList()), 0)
                module.a(storageManagerFactory)
                Unit
            }

            7 -> {
                // Variant 7 registers PresentationModel as one Factory entry from CoreDefinitions
                // index 28 and, like the other CoreDefinitions entries, does not pass it to
                // q40.d_2.
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val presentationFactory = s40.a_2(q40.b_2(rootQualifier, PresentationModel::class, null, CoreDefinitions(28), factoryKind, emptyList()))
                module.a(presentationFactory)
                Unit
            }

            8 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val singletonKind = q40.c_2.Singleton
                // Variant 8 registers only two Singleton entries, from WiringDefinitions indexes 8
                // and 9, so it never needs a factory kind.
                val sessionStoreFactory = s40.c_2(q40.b_2(rootQualifier, SessionStore::class, null, WiringDefinitions(8), singletonKind, emptyList()), 0)
                module.a(sessionStoreFactory)
                val sessionManagerFactory = s40.c_2(q40.b_2(rootQualifier, SessionManager::class, null, WiringDefinitions(9), singletonKind, emptyList()), 0)
                module.a(sessionManagerFactory)
                Unit
            }

            9 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val singletonKind = q40.c_2.Singleton
                // Variant 9 mixes kinds. The repository is a Singleton from WiringDefinitions and
                // skips q40.d_2, while the use case is a Factory from BaseDefinitions index 1 and
                // is passed to it.
                val syncRepositoryFactory = s40.c_2(q40.b_2(rootQualifier, SyncRepository::class, null, WiringDefinitions(27), singletonKind, emptyList()), 0)
                module.a(syncRepositoryFactory)
                val factoryKind = q40.c_2.Factory
                val syncUseCaseFactory = s40.a_2(q40.b_2(rootQualifier, SyncUseCase::class, null, BaseDefinitions(1), factoryKind, emptyList()))
                module.a(syncUseCaseFactory)
                q40.d_2(module, syncUseCaseFactory)
                Unit
            }

            10 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val singletonKind = q40.c_2.Singleton
                // Variant 10 registers the largest group: one Singleton repository, then Factory
                // entries for the account classes and many use cases. Definition indexes do not
                // follow the order of the classes; LoadUseCase uses BaseDefinitions 12 and
                // SaveUseCase uses 23. Each class must therefore keep the index paired with it,
                // not a position in the list.
                val accountRepositoryFactory = s40.c_2(q40.b_2(rootQualifier, AccountRepository::class, null, DomainDefinitions(8), singletonKind, emptyList()), 0)
                module.a(accountRepositoryFactory)
                // This repository gets q40.d_2 because it comes from DomainDefinitions index 8,
                // even though the other singletons in the file, built from other definitions
                // classes, do not.
                q40.d_2(module, accountRepositoryFactory)
                val factoryKind = q40.c_2.Factory
                // The AssemblyDefinitions entries in this block (indexes 3 to 9) are added with
                // module.a only and are never passed to q40.d_2.
                val accountInteractorFactory = s40.a_2(q40.b_2(rootQualifier, AccountInteractor::class, null, AssemblyDefinitions(3), factoryKind, emptyList()))
                module.a(accountInteractorFactory)
                val accountUseCaseFactory = s40.a_2(q40.b_2(rootQualifier, AccountUseCase::class, null, AssemblyDefinitions(4), factoryKind, emptyList()))
                module.a(accountUseCaseFactory)
                val loadFactory = s40.a_2(q40.b_2(rootQualifier, LoadUseCase::class, null, BaseDefinitions(12), factoryKind, emptyList()))
                module.a(loadFactory)
                q40.d_2(module, loadFactory)
                val saveFactory = s40.a_2(q40.b_2(rootQualifier, SaveUseCase::class, null, BaseDefinitions(23), factoryKind, emptyList()))
                module.a(saveFactory)
                q40.d_2(module, saveFactory)
                val deleteFactory = s40.a_2(q40.b_2(rootQualifier, DeleteUseCase::class, null, AssemblyDefinitions(5), factoryKind, emptyList()))
                module.a(deleteFactory)
                val updateFactory = s40.a_2(q40.b_2(rootQualifier, UpdateUseCase::class, null, AssemblyDefinitions(6), factoryKind, emptyList()))
                module.a(updateFactory)
                val fetchFactory = s40.a_2(q40.b_2(rootQualifier, FetchUseCase::class, null, AssemblyDefinitions(7), factoryKind, emptyList()))
                module.a(fetchFactory)
                val refreshFactory = s40.a_2(q40.b_2(rootQualifier, RefreshUseCase::class, null, DomainDefinitions(1), factoryKind, emptyList()))
                module.a(refreshFactory)
                q40.d_2(module, refreshFactory)
                val observeFactory = s40.a_2(q40.b_2(rootQualifier, ObserveUseCase::class, null, DomainDefinitions(2), factoryKind, emptyList()))
                module.a(observeFactory)
                q40.d_2(module, observeFactory)
                val validateFactory = s40.a_2(q40.b_2(rootQualifier, ValidateUseCase::class, null, DomainDefinitions(3), factoryKind, emptyList()))
                module.a(validateFactory)
                q40.d_2(module, validateFactory)
                val formatFactory = s40.a_2(q40.b_2(rootQualifier, FormatUseCase::class, null, DomainDefinitions(4), factoryKind, emptyList()))
                module.a(formatFactory)
                q40.d_2(module, formatFactory)
                val parseFactory = s40.a_2(q40.b_2(rootQualifier, ParseUseCase::class, null, DomainDefinitions(5), factoryKind, emptyList()))
                module.a(parseFactory)
                q40.d_2(module, parseFactory)
                val mapFactory = s40.a_2(q40.b_2(rootQualifier, MapUseCase::class, null, DomainDefinitions(6), factoryKind, emptyList()))
                module.a(mapFactory)
                q40.d_2(module, mapFactory)
                val sortFactory = s40.a_2(q40.b_2(rootQualifier, SortUseCase::class, null, DomainDefinitions(7), factoryKind, emptyList()))
                module.a(sortFactory)
                q40.d_2(module, sortFactory)
                // Across the file, no index repeats within a definitions class. BaseDefinitions
                // uses every index from 0 to 29 exactly once, and DomainDefinitions every index
                // from 0 to 11 exactly once.
                val filterFactory = s40.a_2(q40.b_2(rootQualifier, FilterUseCase::class, null, BaseDefinitions(2), factoryKind, emptyList()))
                module.a(filterFactory)
                q40.d_2(module, filterFactory)
                val mergeFactory = s40.a_2(q40.b_2(rootQualifier, MergeUseCase::class, null, BaseDefinitions(3), factoryKind, emptyList()))
                module.a(mergeFactory)
                q40.d_2(module, mergeFactory)
                val searchFactory = s40.a_2(q40.b_2(rootQualifier, SearchUseCase::class, null, BaseDefinitions(4), factoryKind, emptyList()))
                module.a(searchFactory)
                q40.d_2(module, searchFactory)
                val selectFactory = s40.a_2(q40.b_2(rootQualifier, SelectUseCase::class, null, AssemblyDefinitions(8), factoryKind, emptyList()))
                module.a(selectFactory)
                val shareFactory = s40.a_2(q40.b_2(rootQualifier, ShareUseCase::class, null, BaseDefinitions(5), factoryKind, emptyList()))
                module.a(shareFactory)
                q40.d_2(module, shareFactory)
                val exportFactory = s40.a_2(q40.b_2(rootQualifier, ExportUseCase::class, null, BaseDefinitions(6), factoryKind, emptyList()))
                module.a(exportFactory)
                q40.d_2(module, exportFactory)
                val importFactory = s40.a_2(q40.b_2(rootQualifier, ImportUseCase::class, null, BaseDefinitions(7), factoryKind, emptyList()))
                module.a(importFactory)
                q40.d_2(module, importFactory)
                val trackFactory = s40.a_2(q40.b_2(rootQualifier, TrackUseCase::class, null, BaseDefinitions(8), factoryKind, emptyList()))
                module.a(trackFactory)
                q40.d_2(module, trackFactory)
                val reportFactory = s40.a_2(q40.b_2(rootQualifier, ReportUseCase::class, null, BaseDefinitions(9), factoryKind, emptyList()))
                module.a(reportFactory)
                q40.d_2(module, reportFactory)
                val notifyFactory = s40.a_2(q40.b_2(rootQualifier, NotifyUseCase::class, null, BaseDefinitions(10), factoryKind, emptyList()))
                module.a(notifyFactory)
                q40.d_2(module, notifyFactory)
                val scheduleFactory = s40.a_2(q40.b_2(rootQualifier, ScheduleUseCase::class, null, BaseDefinitions(11), factoryKind, emptyList()))
                module.a(scheduleFactory)
                q40.d_2(module, scheduleFactory)
                val cancelFactory = s40.a_2(q40.b_2(rootQualifier, CancelUseCase::class, null, BaseDefinitions(13), factoryKind, emptyList()))
                module.a(cancelFactory)
                q40.d_2(module, cancelFactory)
                val restoreFactory = s40.a_2(q40.b_2(rootQualifier, RestoreUseCase::class, null, AssemblyDefinitions(9), factoryKind, emptyList()))
                module.a(restoreFactory)
                val clearFactory = s40.a_2(q40.b_2(rootQualifier, ClearUseCase::class, null, BaseDefinitions(14), factoryKind, emptyList()))
                module.a(clearFactory)
                q40.d_2(module, clearFactory)
                val checkFactory = s40.a_2(q40.b_2(rootQualifier, CheckUseCase::class, null, BaseDefinitions(15), factoryKind, emptyList()))
                module.a(checkFactory)
                q40.d_2(module, checkFactory)
                val resolveFactory = s40.a_2(q40.b_2(rootQualifier, ResolveUseCase::class, null, BaseDefinitions(16), factoryKind, emptyList()))
                module.a(resolveFactory)
                q40.d_2(module, resolveFactory)
                val prepareFactory = s40.a_2(q40.b_2(rootQualifier, PrepareUseCase::class, null, BaseDefinitions(17), factoryKind, emptyList()))
                module.a(prepareFactory)
                q40.d_2(module, prepareFactory)
                val applyFactory = s40.a_2(q40.b_2(rootQualifier, ApplyUseCase::class, null, BaseDefinitions(18), factoryKind, emptyList()))
                module.a(applyFactory)
                q40.d_2(module, applyFactory)
                val resetFactory = s40.a_2(q40.b_2(rootQualifier, ResetUseCase::class, null, BaseDefinitions(19), factoryKind, emptyList()))
                module.a(resetFactory)
                q40.d_2(module, resetFactory)
                val startFactory = s40.a_2(q40.b_2(rootQualifier, StartUseCase::class, null, BaseDefinitions(20), factoryKind, emptyList()))
                module.a(startFactory)
                q40.d_2(module, startFactory)
                val stopFactory = s40.a_2(q40.b_2(rootQualifier, StopUseCase::class, null, BaseDefinitions(21), factoryKind, emptyList()))
                module.a(stopFactory)
                q40.d_2(module, stopFactory)
                val openFactory = s40.a_2(q40.b_2(rootQualifier, OpenUseCase::class, null, BaseDefinitions(22), factoryKind, emptyList()))
                module.a(openFactory)
                q40.d_2(module, openFactory)
                val closeFactory = s40.a_2(q40.b_2(rootQualifier, CloseUseCase::class, null, BaseDefinitions(24), factoryKind, emptyList()))
                module.a(closeFactory)
                q40.d_2(module, closeFactory)
                val registerFactory = s40.a_2(q40.b_2(rootQualifier, RegisterUseCase::class, null, BaseDefinitions(25), factoryKind, emptyList()))
                module.a(registerFactory)
                q40.d_2(module, registerFactory)
                val computeFactory = s40.a_2(q40.b_2(rootQualifier, ComputeUseCase::class, null, BaseDefinitions(26), factoryKind, emptyList()))
                module.a(computeFactory)
                q40.d_2(module, computeFactory)
                val buildFactory = s40.a_2(q40.b_2(rootQualifier, BuildUseCase::class, null, BaseDefinitions(27), factoryKind, emptyList()))
                module.a(buildFactory)
                q40.d_2(module, buildFactory)
                val toggleFactory = s40.a_2(q40.b_2(rootQualifier, ToggleUseCase::class, null, BaseDefinitions(28), factoryKind, emptyList()))
                module.a(toggleFactory)
                q40.d_2(module, toggleFactory)
                val copyFactory = s40.a_2(q40.b_2(rootQualifier, CopyUseCase::class, null, BaseDefinitions(29), factoryKind, emptyList()))
                module.a(copyFactory)
                q40.d_2(module, copyFactory)
                // RenameUseCase comes last but uses DomainDefinitions index 0. Like every
                // DomainDefinitions entry, it is followed by q40.d_2.
                val renameFactory = s40.a_2(q40.b_2(rootQualifier, RenameUseCase::class, null, DomainDefinitions(0), factoryKind, emptyList()))
                module.a(renameFactory)
                q40.d_2(module, renameFactory)
                Unit
            }

            11 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                // Variant 11 adds EditorModel as a Factory entry from AssemblyDefinitions index 18
                // and, like the other AssemblyDefinitions entries, skips q40.d_2.
                val editorFactory = s40.a_2(q40.b_2(rootQualifier, EditorModel::class, null, AssemblyDefinitions(18), factoryKind, emptyList()))
                module.a(editorFactory)
                Unit
            }

            12 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                // Variants 12 and 13 register Factory entries from DomainDefinitions indexes 9, 10
                // and 11, and each one is followed by q40.d_2.
                val galleryFactory = s40.a_2(q40.b_2(rootQualifier, GalleryModel::class, null, DomainDefinitions(9), factoryKind, emptyList()))
                module.a(galleryFactory)
                q40.d_2(module, galleryFactory)
                Unit
            }

            13 -> {
                val module = parameter as u40.a_2
                val rootQualifier = y40.a_2.c
                val factoryKind = q40.c_2.Factory
                val historyFactory = s40.a_2(q40.b_2(rootQualifier, HistoryModel::class, null, DomainDefinitions(10), factoryKind, emptyList()))
                module.a(historyFactory)
                q40.d_2(module, historyFactory)
                val previewFactory = s40.a_2(q40.b_2(rootQualifier, PreviewModel::class, null, DomainDefinitions(11), factoryKind, emptyList()))
                module.a(previewFactory)
                q40.d_2(module, previewFactory)
                Unit
            }

            // Variant 14 wraps a Float as it is. Variant 15 first widens an Int, so 3 becomes 3.0f
            // before wrapping.
            14 -> l1.l(parameter as Float)

            15 -> l1.l((parameter as Int).toFloat())

            // Variant 16 reverses variant 15 by reading a back through toInt. A round trip of 3
            // yields 3, but a stored 2.7 comes back as 2, because toInt drops the fraction toward
            // zero rather than rounding.
            16 -> (parameter as l1.l).a.toInt()

            // Variants 17 and 18 are inverses. Variant 17 copies value into a new l1.l, and
            // variant 18 copies a back into a new z4.f_2, so chaining them returns the same
            // number.
            17 -> l1.l((parameter as z4.f_2).value)

            18 -> z4.f_2((parameter as l1.l).a)

            19 -> {
                // Unpacks the two floats stored in the high and low 32 bits.
                val packed = (parameter as z4.g_2).packedValue
                // The shift `shr` fills the top with sign bits, but toInt keeps only the low 32,
                // so the high half comes out intact. The mask isolates the low half. For packed
                // 0x3F80000040000000, this yields bit patterns 0x3F800000 and 0x40000000, which
                // are 1.0f and 2.0f.
                l1.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            20 -> {
                val vector = parameter as l1.m
                // This is the inverse of variant 19. The low half must be masked with 0xffffffffL
                // because toLong sign-extends. For b = -1.0f, the raw bits 0xBF800000 form a
                // negative Int, and without the mask the extended ones would overwrite a's bits in
                // the high half. With a = 1.0f and b = 2.0f, the result is 0x3F80000040000000.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                z4.g_2(packed)
            }

            21 -> {
                // Variants 21 to 24 reuse the float layout of variants 19 and 20 for h3.e_2 and
                // h3.b_2. Component a sits in the high 32 bits and b in the low 32, so each
                // unpacking variant undoes the packing variant that follows it.
                val packed = (parameter as h3.e_2).packedValue
                l1.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            22 -> {
                val vector = parameter as l1.m
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                h3.e_2(packed)
            }

            23 -> {
                val packed = (parameter as h3.b_2).packedValue
                l1.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }

            24 -> {
                val vector = parameter as l1.m
                // toRawBits copies the bit pattern exactly, so -0.0f keeps its sign bit after a
                // round trip through variant 23.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                h3.b_2(packed)
            }

            25 -> {
                // Unpacks the two ints stored in the high and low 32 bits.
                val packed = (parameter as z4.j_2).packedValue
                // Here the halves are whole Ints converted to Floats, not reinterpreted bits. For
                // 0x00000003FFFFFFFE, the high half gives 3.0f. The low half, 0xFFFFFFFE, reads as
                // the Int -2 and gives -2.0f. Magnitudes above 2^24 may not be exact as a Float.
                l1.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }

            26 -> {
                val vector = parameter as l1.m
                // Math.round on a Float rounds half up to an Int, so a = 2.5f gives 3 and b =
                // -2.5f gives -2. NaN becomes 0, and out-of-range values clamp to the Int limits.
                // The mask stores -2 as 0xFFFFFFFE, giving 0x00000003FFFFFFFE, which variant 25
                // reads back as 3.0f and -2.0f.
                val packed = (Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL)
                z4.j_2(packed)
            }

            27 -> {
                val packed = (parameter as z4.l).packedValue
                // Variant 27 uses the same Int layout as variant 25, high half first, so it reads
                // back exactly what variant 28 stores.
                l1.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }

            28 -> {
                // Rounds both components and clamps negatives to zero before packing.
                val vector = parameter as l1.m
                val roundedWidth = Math.round(vector.a)
                // Clamping happens after rounding. So -0.4f rounds to 0 and needs no clamp, while
                // -0.6f rounds to -1 and becomes 0. Neither half is ever negative, so variant 27
                // never yields a negative component from a value packed here.
                val width = if (roundedWidth < 0) 0 else roundedWidth
                val roundedHeight = Math.round(vector.b)
                val height = if (roundedHeight >= 0) roundedHeight else 0
                // The `or` operands are written low half first, but the layout matches variant 26:
                // width in the high 32 bits, height in the low 32. For 10.5f and 4.2f, this gives
                // 11 and 4, packed as 0x0000000B00000004.
                z4.l((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            }

            else -> {
                // Every variant not matched above, including negative numbers and numbers above
                // 28, falls through to here. An unlisted variant given an argument of another type
                // therefore fails at this cast. Fields a, b, c and d are passed to l1.o_2 in the
                // same order.
                val rect = parameter as h3.c_2
                l1.o_2(rect.a, rect.b, rect.c, rect.d)
            }
        }
    }
}
