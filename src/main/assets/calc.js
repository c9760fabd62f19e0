// Shared by the math pages: hands the boxes' numbers, in page order, to the page's solve and
// writes its answer into #out.
function go() {
  var v = [].map.call(document.getElementsByTagName('input'), function (box) {
    return box.value.trim() ? Number(box.value) : NaN;
  });
  document.getElementById('out').textContent =
    v.every(isFinite) ? solve.apply(null, v) : 'Please enter numbers.';
}

function round(x) {
  return +x.toFixed(4);
}

function point(x, y) {
  return '(' + round(x) + ', ' + round(y) + ')';
}
