// Runs each math page's own script, with calc.js, against the smallest fake document.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const dir = __dirname + '/../../main/assets/';

function run(page, values) {
  const html = fs.readFileSync(dir + page + '.html', 'utf8');
  const boxes = values.map(v => ({ value: String(v) })), out = {};
  assert.strictEqual(html.match(/<input /g).length, boxes.length, page);
  assert.match(html, /<p id=out><\/p>\n<script src=..\/calc.js>/);
  const code = fs.readFileSync(dir + 'calc.js', 'utf8') + html.match(/<script>([^]*)<\/script>/)[1];
  new Function('document', code + 'go()')({ getElementsByTagName: () => boxes, getElementById: id => ({ out })[id] });
  return out.textContent;
}

function check(rows) {
  for (const [page, values, want] of rows) assert.strictEqual(run(page, values), want, page);
}

const Q = 'quardatic/quardatic', S = 'findingslope/findingslope', P = 'findingpoint/findingpoint';

test('each math page solves its problem', () => check([
  [Q, [1, -3, 2], 'x = 2 or 1'],
  ['Pythagorean1/Pythagorean1', [3, 4], 'c = 5'],
  ['Pythagorean2/Pythagorean2', [13, 5], 'b = 12'],
  ['Diagnols/diagnols', [6], '9 diagonals'],
  ['distanceformula/distanceformula', [1, 1, 4, 5], 'd = 5'],
  ['degrees/degrees', [5], '540 degrees'],
  ['slope/slope', [1, 2, 3, 8], 'm = 3'],
  ['midpoint/midpoint', [1, 2, 4, 7], 'Midpoint (2.5, 4.5)'],
  ['endpoint/endpoint', [2, 3, 1, 1], 'Endpoint (3, 5)'],
  ['circle/circle', [2], 'Area = 12.5664'],
  ['circumference/circumference', [1], 'C = 6.2832'],
  [S, [0, 1, 2, -3], 'm = -2: y = -2x + 1'],
  [P, [1, 0, -1, 4], 'They meet at (2, 2)'],
  ['greatescommon/greatestcommon', [12, 18], 'GCF = 6, LCM = 36'],
]));

test('edge cases and bad input get an answer or a message, never NaN or Infinity', () => check([
  ['circle/circle', [' '], 'Please enter numbers.'],
  [Q, [1, 2, 1], 'x = -1'],
  [Q, [1, 0, 1], 'No real roots.'],
  [Q, [0, 2, 1], 'a = 0: that is not a quadratic.'],
  ['Pythagorean2/Pythagorean2', [5, -5], 'c must be longer than a.'],
  ['Diagnols/diagnols', [2], 'n must be a whole number of 3 or more.'],
  ['degrees/degrees', [4.5], 'n must be a whole number of 3 or more.'],
  ['slope/slope', [1, 2, 1, 3], 'Undefined: the line is vertical.'],
  [S, [2, 1, 2, 3], 'The slope is undefined: x = 2'],
  [S, [0, -1, 1, 1], 'm = 2: y = 2x - 1'],
  [P, [1, 0, 1, 4], 'Parallel lines never meet.'],
  [P, [1, 4, 1, 4], 'The same line: they meet everywhere.'],
  ['greatescommon/greatestcommon', [0, 4], 'a and b must be whole numbers of 1 or more.'],
]));
