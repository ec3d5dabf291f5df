/*
 * Redraws a department list. It notifies the adapter that all data changed, then invalidates the
 * adapter's RecyclerView. AddRowRunnable posts it to that RecyclerView after adding a row.
 */
package app.directory.organization;

public final class RefreshRunnable implements Runnable {
    public final DepartmentAdapter adapter;

    public RefreshRunnable(DepartmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        DepartmentAdapter recyclerView = this.adapter;
        recyclerView.notifyDataSetChanged();
        recyclerView.recyclerView.invalidate();
    }
}
