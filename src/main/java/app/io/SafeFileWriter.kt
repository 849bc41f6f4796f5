package app.io

import java.io.RandomAccessFile

import d1.SinkWriter
import sn.a0_2
import sn.d0_2
import sn.k_2
import sn.t_2
import sn.u_2
import sn.w_2
import z0.WriteTarget

internal class SafeFileWriter<T : Any>(
  scope: u_2,
  file: a0_2,
  writer: SinkWriter<T>,
) : FileWriterBase<T>(scope, file, writer), WriteTarget<T> {

  /**
   * Rejects writes once the shared state is closed, before any file handle is opened.
   */
  override suspend fun b(value: T) {
    if (state.isClosed.get()) throw IllegalStateException("This scope has already been closed.")

    // Opens the file for reading and writing; the handle is flushed before the sink and the handle are closed.
    val handle: k_2 = t_2(true, RandomAccessFile(file.f(), "rw"))
    handle.use {
      val sink: d0_2 = w_2.a(k_2.i(handle))
      sink.use {
        writer.b(value, sink)
        // Flushes the handle while the sink is still open, so buffered bytes reach the file before
        // both are closed.
        handle.flush()
      }
    }
  }
}
